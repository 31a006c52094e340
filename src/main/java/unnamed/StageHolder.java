/*
 * Volatile, so a stage set on one thread is seen on all threads.
 */
package unnamed;

/**
 * Holds the stage of the current payment (null before any payment starts).
 */
public final class StageHolder {
    public volatile PaymentStage current;
}
