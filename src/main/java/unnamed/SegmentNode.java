/*
 * A node of the doubly linked list of segments behind MessageChannel. Segments are created on
 * demand by nextOrCreate and unlinked once all their cells are cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One segment of MessageChannel: SEGMENT_SIZE cells for the indexes id * SEGMENT_SIZE onwards,
 * linked to its neighbours.
 */
public final class SegmentNode {
    public final long id;
    public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE);
    public volatile SegmentNode next;
    public volatile SegmentNode prev;
    private final AtomicInteger cleanedSlots = new AtomicInteger();

    public SegmentNode(long id, SegmentNode prev) {
        this.id = id;
        this.prev = prev;
    }

    /**
     * Returns the next segment, creating it when there is none yet.
     */
    public SegmentNode nextOrCreate() {
        // Locking this segment makes concurrent callers agree on a single successor, whose id is
        // this id plus one.
        synchronized (this) {
            if (next == null) {
                next = new SegmentNode(id + 1, this);
            }
            return next;
        }
    }

    /**
     * Counts a cell that will hold no element. Once every cell is such, a segment that is not the
     * last is unlinked from the list.
     */
    public void onSlotCleaned() {
        // next is read before counting. The unlink happens only on the call that brings the count
        // to exactly SEGMENT_SIZE, and only if a successor was linked at that moment. The
        // neighbours are joined around this segment, so a traversal skips it, but the segment
        // keeps its own links.
        SegmentNode after = next;
        if (cleanedSlots.incrementAndGet() == ChannelConstants.SEGMENT_SIZE && after != null) {
            SegmentNode before = prev;
            if (before != null) {
                before.next = after;
            }
            after.prev = before;
        }
    }

    /**
     * Drops the link to earlier segments, which no receiver needs any more.
     */
    public void cleanPrev() {
        prev = null;
    }
}
