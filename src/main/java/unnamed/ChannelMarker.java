/*
 * Marker object for channel cells; its name only appears in toString output.
 */
package unnamed;

/**
 * A named marker that a channel cell or a receive attempt can hold instead of an element.
 */
public final class ChannelMarker {
    public final String name;

    public ChannelMarker(String name) {
        this.name = name;
    }

    /**
     * equals is not overridden, so markers compare by identity and two markers with the same name
     * still differ.
     */
    @Override
    public String toString() {
        return name;
    }
}
