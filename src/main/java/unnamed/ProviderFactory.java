/*
 * Each create() builds a new object for its factoryIndex, reading any container bindings it needs
 * at that moment, so nothing is cached here.
 */
package unnamed;

/**
 * Builds the container's network and store bindings, picked by the index the container gives.
 */
public final class ProviderFactory extends LambdaBase implements ValueFactory {
    public final int factoryIndex;
    public final DependencyContainer container;

    public ProviderFactory(DependencyContainer container, int factoryIndex) {
        super(0);
        this.factoryIndex = factoryIndex;
        this.container = container;
    }

    @Override
    public final Object create() {
        // Only 0, 1, 2, 15 and 24 are handled; every other index returns a fresh ErrorSink.
        switch (factoryIndex) {
            case 0:
                return new ConnectionRequester();
            // The purchase store is wrapped by the request creator, then the builder, then the
            // result mapper, innermost first.
            case 1: {
                PurchaseStore purchaseStore = (PurchaseStore) container.purchaseStore.getValue();
                return new PaymentResultMapper(new PaymentRequestBuilder(new PaymentRequestCreator(purchaseStore)));
            }
            case 2: {
                // Reads the shared ErrorSink binding, while unhandled indexes build a new one.
                ErrorSink errorSink = (ErrorSink) container.errorSink.getValue();
                return new PaymentMapper(new PurchaseTypeMapper(), new ErrorLogger(errorSink));
            }
            case 15:
                return new MetricsEventRecorder(container.context);
            case 24:
                return new RequestMethodsMapper();
            default:
                return new ErrorSink();
        }
    }
}
