/*
 * Caches one factory result with double-checked locking, so the factory runs at most once, even
 * when it returns null.
 */
package unnamed;

/**
 * Builds its value once, on the first getValue(), from the factory; later calls return the same
 * value. The first build is synchronized, so concurrent readers share one instance.
 */
public class LazyValue {
    private ValueFactory factory;
    private volatile Object value;
    private volatile boolean built;

    public LazyValue(ValueFactory factory) {
        this.factory = factory;
    }

    public Object getValue() {
        // Both fields are volatile: value is written before built is set true, so a reader that
        // sees built also sees value.
        if (!built) {
            synchronized (this) {
                if (!built) {
                    value = factory.create();
                    built = true;
                    // Dropping the factory releases whatever it captured once it is no longer
                    // needed.
                    factory = null;
                }
            }
        }
        return value;
    }
}
