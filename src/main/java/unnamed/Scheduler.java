/*
 * Contract for running a ValueFactory block at a given time, which returns a Handle, and for
 * cancelling by that same block.
 */
package unnamed;

public interface Scheduler {
   Handle schedule(long time, ValueFactory block);

   void cancel(ValueFactory block);
}
