/*
 * Stateless InstanceSupplier that is shared through the single static INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements InstanceSupplier {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
