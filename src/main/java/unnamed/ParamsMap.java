/*
 * An insertion-ordered string map. build returns a separate map with the same entries, so later
 * puts on either map do not show in the other.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The parameters of an analytics event, in the order they were put; build() gives a copy.
 */
public class ParamsMap extends LinkedHashMap<String, String> {
    public ParamsMap build() {
        ParamsMap built = new ParamsMap();
        built.putAll(this);
        return built;
    }
}
