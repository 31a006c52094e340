/*
 * Each create() delegates to a fresh ServiceFactory over the same container with the number 27, so
 * nothing is cached here.
 */
package unnamed;

/**
 * Builds a new PaymentClient from the container's bindings on each create().
 */
public final class PaymentClientFactory implements ValueFactory {
    public final DependencyContainer container;

    public PaymentClientFactory(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new ServiceFactory(this.container, 27).create();
    }
}
