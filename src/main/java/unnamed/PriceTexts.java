/*
 * Passes its four texts and divider flag unchanged to HeaderState, adding no fields or checks of
 * its own.
 */
package unnamed;

/**
 * The price texts of a deal as the checkout header shows them: full price, discount, bonus and final
 * price.
 */
public final class PriceTexts extends HeaderState {
    public PriceTexts(String fullPrice, String discountText, String bonusText, String finalPrice, boolean showDivider) {
        super(fullPrice, discountText, bonusText, finalPrice, showDivider);
    }
}
