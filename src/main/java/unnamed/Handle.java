/*
 * Immutable wrapper around the ValueFactory that a schedule call received.
 */
package unnamed;

/**
 * What Scheduler.schedule returns: the block that was scheduled.
 */
public final class Handle {
    public final ValueFactory block;

    public Handle(ValueFactory block) {
        this.block = block;
    }
}
