/*
 * Emitting an event stores it as the holder's value through setValue, so observers and later
 * readers see it.
 */
package unnamed;

/**
 * A stream of events: emit hands each event to the observers and keeps it as the latest value.
 */
public final class EventStream extends StateHolder {
    public EventStream() {
        super(null, 0);
    }

    public void emit(Object event) {
        setValue(event);
    }
}
