/*
 * current is volatile, so get on any thread sees the latest assignment.
 */
package unnamed;

/**
 * Holds the account of the loaded pay sheet; get() returns it (null before a load).
 */
public final class DealStatusProvider {
    public volatile DealStatus current;

    public DealStatus get() {
        return current;
    }
}
