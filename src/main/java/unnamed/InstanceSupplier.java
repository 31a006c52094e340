package unnamed;

/**
 * Supplies a shared instance.
 */
public interface InstanceSupplier {
}
