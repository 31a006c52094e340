/*
 * Holds the SharedHelpers callback that payloads are delivered through.
 */
package unnamed;

/**
 * Holds the callback that CallbackPayloads are delivered through.
 */
public final class CallbackHost {
    public final SharedHelpers callback;

    public CallbackHost(SharedHelpers callback) {
        this.callback = callback;
    }
}
