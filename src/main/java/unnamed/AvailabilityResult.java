/*
 * Pairs a purchase-availability flag with the reason text, which is null when isAvailable is true.
 */
package unnamed;

/**
 * Whether purchases are available; message says why not and is null when they are.
 */
public final class AvailabilityResult {
    public final String message;
    public final boolean isAvailable;

    public AvailabilityResult(String message, boolean isAvailable) {
        this.message = message;
        this.isAvailable = isAvailable;
    }
}
