/*
 * A receive failure carrying the cause the channel was closed with.
 */
package unnamed;

/**
 * A failed receive because the channel is closed, with the reason it was closed for.
 */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
