/*
 * Factory bound into the DependencyContainer that makes its value when create() is called, not
 * when it is bound.
 */
package unnamed;

/**
 * Builds a new PurchaseRepository from the container's bindings on each create().
 */
public final class PurchaseRepositoryFactory implements ValueFactory {
    public final DependencyContainer container;

    public PurchaseRepositoryFactory(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        // Each call builds a fresh ServiceFactory over the same container with case 4 and returns
        // its result, so nothing is cached here.
        return new ServiceFactory(this.container, 4).create();
    }
}
