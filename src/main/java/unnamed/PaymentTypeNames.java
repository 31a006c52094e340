/*
 * Maps an integer payment type to the name sent to analytics, with a fallback for codes outside
 * one to six.
 */
package unnamed;

/**
 * The analytics names of the payment type codes (see PaymentMethodTypes).
 */
public final class PaymentTypeNames {
    public static String nameOf(int paymentType) {
        switch (paymentType) {
            case 1:
                return "card";
            case 2:
                return "sbp";
            case 3:
                return "card_binding";
            case 4:
                return "sber_pay";
            case 5:
                return "mobile";
            case 6:
                return "sbp_binding";
            // Any other code, such as 0 or 7, is reported as "unknown" rather than throwing.
            default:
                return "unknown";
        }
    }
}
