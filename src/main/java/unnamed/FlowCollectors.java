/*
 * The entry point that starts a FlowSubscription on a state holder.
 */
package unnamed;

/**
 * Collecting a state holder's values.
 */
public final class FlowCollectors {
    private FlowCollectors() {
    }

    /**
     * Hands the current value and each later one to collector on the main thread; the returned
     * subscription stops it. The scope and mask arguments are unused here.
     */
    public static FlowSubscription collect(StateHolder flow, Object scope, Callback collector, int mask) {
        FlowSubscription subscription = new FlowSubscription(flow, collector);
        // The subscription is started before it is returned, so the current value is already
        // handed on by the time the caller holds it.
        subscription.start();
        return subscription;
    }
}
