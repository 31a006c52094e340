/*
 * A mutable copy of the given settings; later changes to the source map do not affect it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The container's settings by name, for example "baseUrl" for the backend's base URL.
 */
public final class SettingsMap extends HashMap<String, Object> {

    public SettingsMap(Map<String, ?> settings) {
        super(settings);
    }
}
