/*
 * Creates one binding per call, chosen by factoryIndex; each call to create builds a new object,
 * except case 2, which returns the process-wide default SSL socket factory.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds more of the container's bindings that no ServiceFactory case builds, one case per index;
 * an index with no case falls to the default.
 */
public final class InstanceFactory extends LambdaBase implements ValueFactory {
    /**
     * Set once at construction, so a given InstanceFactory always builds the same kind of object.
     */
    public final int factoryIndex;
    public final DependencyContainer container;

    public InstanceFactory(DependencyContainer container, int factoryIndex) {
        super(0);
        this.factoryIndex = factoryIndex;
        this.container = container;
    }

    @Override
    public final Object create() {
        switch (this.factoryIndex) {
            case 0:
                return new StatusProvider();
            case 1:
                return new AccountSource();
            case 2:
                return SSLSocketFactory.getDefault();
            case 3:
                return new SocketSource();
            case 4:
                return new AuthClient();
            case 5:
                return new ProfileSource();
            case 6:
                return new CertificateStore();
            case 7:
                return new ProcessorSource();
            // Index 8 and above, and any negative index, build an IdGenerator.
            default:
                return new IdGenerator();
        }
    }
}
