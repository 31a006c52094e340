/*
 * Delivers each sent event to the Callback currently set in reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each event to the Callback held in reference; while reference is null, events are dropped.
 */
public final class EventSink {
    public final AtomicReference reference = new AtomicReference(null);

    public void send(Event event) {
        // Reading the reference once keeps the null check and the call on the same receiver, even
        // if another thread swaps it in between.
        Callback receiver = (Callback) reference.get();
        if (receiver != null) {
            receiver.invoke(event);
        }
    }
}
