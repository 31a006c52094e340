/*
 * Maps a method's type string to a fixed int through an exact, case-sensitive switch.
 */
package unnamed;

/**
 * The payment type codes of the payment methods: CARD 1, SBP 2, CARD_BINDING 3, SBER_PAY 4, MOBILE 5,
 * SBP_BINDING 6, unknown 0.
 */
public final class PaymentMethodTypes {
    public static int typeOf(UiItem method) {
        // String.valueOf turns a null method or a null type into the text "null", which matches no
        // case and so yields 0 instead of throwing.
        switch (String.valueOf(method != null ? method.type : null)) {
            case "CARD":
                return 1;
            case "SBP":
                return 2;
            case "CARD_BINDING":
                return 3;
            case "SBER_PAY":
                return 4;
            case "MOBILE":
                return 5;
            case "SBP_BINDING":
                return 6;
            default:
                return 0;
        }
    }
}
