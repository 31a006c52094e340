/*
 * Immutable queue entry that holds only the acknowledgement job, not any update data.
 */
package unnamed;

/**
 * A data store update waiting in the actor's queue, with the job that acknowledges it.
 */
public final class UpdateMessage {
    public final DeferredJob ack;

    public UpdateMessage(DeferredJob ack) {
        this.ack = ack;
    }
}
