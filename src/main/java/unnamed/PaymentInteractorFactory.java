/*
 * Each create() hands off to a fresh ServiceFactory over the same container with the number 2, so
 * nothing is cached here.
 */
package unnamed;

/**
 * Builds a new PurchaseInteractor from the container's bindings on each create().
 */
public final class PaymentInteractorFactory implements ValueFactory {
    public final DependencyContainer container;

    public PaymentInteractorFactory(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new ServiceFactory(this.container, 2).create();
    }
}
