/*
 * Maps a PaymentExtras value to the UserConsent that the consent step shows.
 */
package unnamed;

/**
 * Case 2: the consent that payment extras ask of the buyer.
 */
public final class ExtrasResultMapper implements Callback {
    public final int caseIndex;
    public final PaymentExtrasInteractor interactor;

    public ExtrasResultMapper(int caseIndex, PaymentExtrasInteractor interactor) {
        this.caseIndex = caseIndex;
        this.interactor = interactor;
    }

    @Override
    public Object invoke(Object extras) {
        // The argument must be a PaymentExtras, or the cast throws ClassCastException; only
        // consentRequired and consentText are read from it.
        PaymentExtras paymentExtras = (PaymentExtras) extras;
        return new UserConsent(paymentExtras.consentRequired, paymentExtras.consentText);
    }
}
