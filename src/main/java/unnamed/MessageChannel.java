/*
 * An unlimited lock-free channel. Senders and receivers each take a ticket from their own counter,
 * and the ticket picks a segment and cell. send stores into that cell; a receiver uses
 * findSegmentReceive and updateCellReceive. If a receiver reaches a cell before its sender, it
 * poisons the cell and the sender retries with a new ticket. The close status lives in the same
 * long as the senders counter, so a send and a close cannot both succeed past each other unseen.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * An unlimited queue in segments of cells. Each send and receive claims the next cell index from
 * its counter; the top four bits of sendersAndCloseStatus hold the close status (0 open, 2
 * closed, 3 cancelled), the rest the senders counter.
 */
public final class MessageChannel {
    /**
     * Field updaters give atomic operations on these volatile fields without separate atomic
     * objects. The name strings must match the field names exactly.
     */
    public static final AtomicLongFieldUpdater<MessageChannel> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(MessageChannel.class, "receivers");
    public static final AtomicLongFieldUpdater<MessageChannel> SENDERS_AND_CLOSE_STATUS =
            AtomicLongFieldUpdater.newUpdater(MessageChannel.class, "sendersAndCloseStatus");
    public static final AtomicReferenceFieldUpdater<MessageChannel, SegmentNode> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(MessageChannel.class, SegmentNode.class, "receiveSegment");
    /**
     * The low 60 bits hold the count. Example: (2L << 60) | 5 is closed with five sends counted.
     */
    public static final long SENDERS_MASK = (1L << 60) - 1;

    public volatile long receivers;
    public volatile long sendersAndCloseStatus;
    public volatile SegmentNode receiveSegment;
    private volatile SegmentNode sendSegment;
    private volatile Throwable closeCause;

    public MessageChannel() {
        SegmentNode first = new SegmentNode(0, null);
        receiveSegment = first;
        sendSegment = first;
    }

    /**
     * Stores the element in the next cell; false when the channel is closed.
     */
    public boolean send(Object element) {
        while (true) {
            // The ticket is taken before the closed check, so the counter also moves on a send
            // that is refused.
            long state = SENDERS_AND_CLOSE_STATUS.getAndIncrement(this);
            if ((state >>> 60) != 0) {
                return false;
            }
            long index = state & SENDERS_MASK;
            // Ticket i goes to segment i / SEGMENT_SIZE, cell i % SEGMENT_SIZE. The send segment
            // hint only moves forward.
            SegmentNode segment = findSegment(index / ChannelConstants.SEGMENT_SIZE, sendSegment);
            sendSegment = segment;
            if (segment.cells.compareAndSet((int) (index % ChannelConstants.SEGMENT_SIZE), null, element)) {
                return true;
            }
            // A receiver gave up on this cell first: take the next one.
        }
    }

    /**
     * Closes (or cancels) the channel once; the first cause is kept.
     */
    public void closeOrCancel(Throwable cause, boolean cancel) {
        long status = cancel ? 3 : 2;
        while (true) {
            long state = SENDERS_AND_CLOSE_STATUS.get(this);
            if ((state >>> 60) != 0) {
                return;
            }
            // The compare-and-set fails if a sender moved the counter meanwhile, so the loop reads
            // the state again. Only the first close sets the status and cause.
            if (SENDERS_AND_CLOSE_STATUS.compareAndSet(this, state, state | (status << 60))) {
                closeCause = cause;
                return;
            }
        }
    }

    /**
     * Closed for receive: cancelled, or closed with every sent cell already claimed by receivers.
     * Closed for send: any close status.
     */
    public boolean isClosedForReceive(long senderState, boolean forReceive) {
        long status = senderState >>> 60;
        if (status == 0) {
            return false;
        }
        if (status == 3 || !forReceive) {
            return true;
        }
        // Example: closed after five sends. With five receivers it is done; with three, two
        // elements can still be taken.
        return RECEIVERS.get(this) >= (senderState & SENDERS_MASK);
    }

    public Throwable getReceiveException() {
        Throwable cause = closeCause;
        // A close with no cause gives a fresh NoSuchElementException each time.
        return cause != null ? cause : new NoSuchElementException("Channel was closed");
    }

    public long getSendersCounter() {
        return SENDERS_AND_CLOSE_STATUS.get(this) & SENDERS_MASK;
    }

    /**
     * The segment with the id, found from start on. Null when that segment was removed (all its
     * cells held nothing); the receivers counter then moves to the next segment that exists.
     */
    public SegmentNode findSegmentReceive(long id, SegmentNode start) {
        SegmentNode segment = findSegment(id, start);
        receiveSegment = segment;
        // A later segment came back because the wanted one was removed, so its tickets have no
        // elements.
        if (segment.id == id) {
            return segment;
        }
        long firstIndex = segment.id * ChannelConstants.SEGMENT_SIZE;
        while (true) {
            long current = RECEIVERS.get(this);
            // Raises the receivers counter to the first ticket of the segment that exists, never
            // lowering it. Example: landing on segment 4 moves it to 4 × SEGMENT_SIZE.
            if (current >= firstIndex || RECEIVERS.compareAndSet(this, current, firstIndex)) {
                return null;
            }
        }
    }

    /**
     * Takes the element of the cell and marks it received. An empty cell that a sender has
     * already claimed is poisoned (FAILED); one not claimed yet gets the waiter (SUSPEND), or
     * SUSPEND_NO_WAITER without one. A cell holding a marker is FAILED.
     */
    public Object updateCellReceive(SegmentNode segment, int index, long receiverIndex, Object waiter) {
        while (true) {
            Object state = segment.cells.get(index);
            if (state == null) {
                // A sender holds this ticket but has not stored yet. Poisoning makes its
                // compare-and-set fail, so it takes the next cell.
                if (receiverIndex < getSendersCounter()) {
                    if (segment.cells.compareAndSet(index, null, ChannelConstants.POISONED)) {
                        return ChannelConstants.FAILED;
                    }
                } else if (waiter == null) {
                    return ChannelConstants.SUSPEND_NO_WAITER;
                } else if (segment.cells.compareAndSet(index, null, waiter)) {
                    return ChannelConstants.SUSPEND;
                }
            } else if (state instanceof ChannelMarker || state instanceof SuspendedWaiter) {
                return ChannelConstants.FAILED;
            } else {
                // The element is replaced so that a later read of the cell never hands it out
                // twice.
                segment.cells.set(index, ChannelConstants.DONE_RCV);
                return state;
            }
        }
    }

    /**
     * An unlimited channel never expands a buffer, so there is nothing to wait for.
     */
    public void waitExpandBufferCompletion(long receiverIndex) {
    }

    /**
     * Walks forward only, creating segments as needed. A start past the id is returned unchanged.
     */
    private static SegmentNode findSegment(long id, SegmentNode start) {
        SegmentNode segment = start;
        while (segment.id < id) {
            segment = segment.nextOrCreate();
        }
        return segment;
    }
}
