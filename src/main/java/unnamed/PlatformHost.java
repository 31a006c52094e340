package unnamed;

/**
 * The host of the platform views that the overlay controller serves.
 */
public interface PlatformHost {
}
