/*
 * Each create() delegates to a new ServiceFactory with index 10 over the same container, so every
 * call yields a new object.
 */
package unnamed;

/**
 * Builds a new PurchaseFlow from the container's bindings on each create().
 */
public final class PaymentUseCaseFactory implements ValueFactory {
    public final DependencyContainer container;

    public PaymentUseCaseFactory(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new ServiceFactory(this.container, 10).create();
    }
}
