/*
 * Holds the EventSink that events go through; the sink is fixed at construction.
 */
package unnamed;

/**
 * Sends events through its sink.
 */
public final class EventDispatcher {
    public final EventSink sink;

    public EventDispatcher(EventSink sink) {
        this.sink = sink;
    }
}
