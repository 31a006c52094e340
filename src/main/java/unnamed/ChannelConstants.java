/*
 * Shared constants for MessageChannel: the number of cells per segment, and the marker objects
 * that channel cells and receive attempts hold in place of elements.
 */
package unnamed;

/**
 * The segment size of MessageChannel and the markers its cells and receive attempts use.
 */
public final class ChannelConstants {
    /**
     * Every segment of the channel holds this many cells.
     */
    public static final int SEGMENT_SIZE = 32;
    // Returned when a receiver left its waiter (or INTERRUPTED_RECEIVE) in an empty cell.
    public static final ChannelMarker SUSPEND = new ChannelMarker("SUSPEND");
    // Returned for an empty cell when the receiver has no waiter to leave.
    public static final ChannelMarker SUSPEND_NO_WAITER = new ChannelMarker("SUSPEND_NO_WAITER");
    // Returned for a cell that holds no element and never will: take the next index.
    public static final ChannelMarker FAILED = new ChannelMarker("FAILED");
    // Left in an empty cell by a receive that does not wait; a sender then skips the cell.
    public static final ChannelMarker INTERRUPTED_RECEIVE = new ChannelMarker("INTERRUPTED_RECEIVE");
    // Put by a receiver into a cell whose sender has not stored its element yet; that send fails.
    public static final ChannelMarker POISONED = new ChannelMarker("POISONED");
    // A cell whose element was received.
    public static final ChannelMarker DONE_RCV = new ChannelMarker("DONE_RCV");

    private ChannelConstants() {
    }
}
