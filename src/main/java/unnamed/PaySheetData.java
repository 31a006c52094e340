/*
 * The immutable result of PaySheetDataMapper: the offer, the method list with its selection and
 * details, and the waitDisabled flag, which is false when the answer omits it.
 */
package unnamed;

/**
 * The loaded pay sheet: offer, payment methods and whether waiting for the payment is disabled.
 */
public final class PaySheetData {
    public final OfferInfo offer;
    public final PaymentMethods methods;
    public final boolean waitDisabled;

    public PaySheetData(OfferInfo offer, PaymentMethods methods, boolean waitDisabled) {
        this.offer = offer;
        this.methods = methods;
        this.waitDisabled = waitDisabled;
    }
}
