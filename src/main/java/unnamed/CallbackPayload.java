/*
 * A value together with the Callback it is to be handed to.
 */
package unnamed;

/**
 * A value to deliver to its receiver.
 */
public final class CallbackPayload {
    public final Callback receiver;
    public final Object value;

    public CallbackPayload(Callback receiver, Object value) {
        this.receiver = receiver;
        this.value = value;
    }
}
