/*
 * Each create() builds a fresh ServiceFactory over the container with index 24 and returns what it
 * creates, so nothing is cached here.
 */
package unnamed;

/**
 * Builds a new PurchaseCache from the container's bindings on each create().
 */
public final class PaymentStorageFactory implements ValueFactory {
    public final DependencyContainer container;

    public PaymentStorageFactory(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new ServiceFactory(this.container, 24).create();
    }
}
