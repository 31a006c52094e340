/*
 * Holds a single final factory reference set at construction; it builds nothing itself.
 */
package unnamed;

/**
 * A module holding the factory that ProviderTask case 7 builds from.
 */
public final class PaymentModule {
    public final ValueFactory factory;

    public PaymentModule(ValueFactory factory) {
        this.factory = factory;
    }
}
