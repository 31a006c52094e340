/*
 * Holds the formatted price text for the footer under the list.
 */
package unnamed;

/**
 * The footer under the payment-method list: the price to pay.
 */
public final class MethodsFooter {
    public final String priceText;

    public MethodsFooter(String priceText) {
        this.priceText = priceText;
    }
}
