/*
 * Entry point for the data store's update messages, which are queued in an unlimited channel.
 */
package unnamed;

/**
 * The data store's actor: the update messages it is offered wait in messageQueue.
 */
public final class MessageActor {
    public final MessageChannel messageQueue = new MessageChannel();

    /**
     * Queues the message; false once the queue is closed.
     */
    public boolean offer(Object message) {
        // The channel never blocks or fills up, so false means only that it is closed.
        return messageQueue.send(message);
    }
}
