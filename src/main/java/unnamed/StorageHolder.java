/*
 * Wraps a key-value storage and exposes reads from it as singles.
 */
package unnamed;

/**
 * Reads entries of a key-value storage.
 */
public final class StorageHolder {
    public final KeyValueStorage storage;

    public StorageHolder(KeyValueStorage storage) {
        this.storage = storage;
    }

    /**
     * On subscribe emits the entry stored under key, or null when nothing is (PurchaseActionTask:8).
     */
    public ReactiveSingle read(String key) {
        // Mode 1 makes the lookup run each time the single is subscribed, not when read is called;
        // a failure reaches the observer's onError.
        return new SourceSingle(new PurchaseActionTask(8, this, key), 1);
    }
}
