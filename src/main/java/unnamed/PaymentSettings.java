package unnamed;

/**
 * The payment settings that ProviderTask case 15 hands back as they are.
 */
public final class PaymentSettings {
}
