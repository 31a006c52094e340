/*
 * volatile, so a state stored on one thread is seen by readers on other threads.
 */
package unnamed;

/**
 * Caches the latest DiscountState; null until one is loaded.
 */
public final class DiscountCache {
    public volatile DiscountState state;
}
