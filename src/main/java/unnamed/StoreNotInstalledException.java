/*
 * Unchecked, with a fixed message and no cause or details.
 */
package unnamed;

/**
 * The app-store app is not installed on the device.
 */
public final class StoreNotInstalledException extends RuntimeException {
    public StoreNotInstalledException() {
        super("The store app is not installed");
    }
}
