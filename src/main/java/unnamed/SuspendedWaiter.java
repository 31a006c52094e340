/*
 * The segment and the cell index together locate the waiter's slot, so it can be cleared.
 */
package unnamed;

/**
 * A receiver waiting in a channel cell; told which cell to clear if it is cancelled.
 */
public interface SuspendedWaiter {
    void invokeOnCancellation(SegmentNode segment, int index);
}
