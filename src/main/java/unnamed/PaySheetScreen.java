/*
 * An immutable pair of a screen kind, meant to be one of the five constants below, and the URL a
 * web screen loads; the constructor does not check that kind lies in 0 to 4.
 */
package unnamed;

/**
 * A screen of the pay sheet that the router can show: its kind, and the payment URL that the
 * web screens load (null for the others).
 */
public final class PaySheetScreen {
    public static final int CHECKOUT = 0;
    public static final int PAYMENT_PAGE = 1;
    public static final int SESSION = 2;
    public static final int ORDER = 3;
    public static final int MOBILE = 4;

    public final int kind;
    public final String paymentUrl;

    public PaySheetScreen(int kind, String paymentUrl) {
        this.kind = kind;
        this.paymentUrl = paymentUrl;
    }
}
