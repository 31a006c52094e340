/*
 * Delegates to ServiceFactory case 8 over the same container and builds a fresh object on every
 * call; nothing is cached here.
 */
package unnamed;

/**
 * Builds a new TokenWrapper from the container's bindings on each create().
 */
public final class TokenRepositoryFactory implements ValueFactory {
    public final DependencyContainer container;

    public TokenRepositoryFactory(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public Object create() {
        return new ServiceFactory(this.container, 8).create();
    }
}
