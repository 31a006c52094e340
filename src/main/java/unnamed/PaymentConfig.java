package unnamed;

/**
 * The payment configuration that ProviderTask case 5 hands back as it is.
 */
public final class PaymentConfig {
}
