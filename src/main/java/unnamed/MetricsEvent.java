/*
 * A named analytics event with string parameters. The map is stored as given.
 */
package unnamed;

import java.util.Map;

/**
 * One analytics event: its name and its string parameters.
 */
public final class MetricsEvent {
    public final String name;
    public final Map<String, String> params;

    public MetricsEvent(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
