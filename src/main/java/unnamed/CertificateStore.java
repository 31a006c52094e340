package unnamed;

/**
 * The certificate store that PaymentClient is built with.
 */
public final class CertificateStore {
}
