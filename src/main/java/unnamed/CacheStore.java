/*
 * Cache slot for purchase data; AtomicReference allows swapping it across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the cached purchase data in reference; null while nothing is cached.
 */
public final class CacheStore {
    public final AtomicReference reference = new AtomicReference(null);
}
