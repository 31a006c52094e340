/*
 * Immutable model that PaymentExtrasMapper builds field by field; consentText is null when the
 * answer carried no text.
 */
package unnamed;

/**
 * The payment extras of a purchase: whether consent is required, and its text.
 */
public final class PaymentExtras {
    public final boolean consentRequired;
    public final String consentText;

    public PaymentExtras(boolean consentRequired, String consentText) {
        this.consentRequired = consentRequired;
        this.consentText = consentText;
    }
}
