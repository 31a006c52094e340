/*
 * Immutable pair: count is the period length, and value is the price text that is shown as it is,
 * for example 199.
 */
package unnamed;

/**
 * The regular period of the offer: its length and price.
 */
public final class ThirdOfferItem implements OfferItem {
    public final BonusCount count;
    public final String value;

    public ThirdOfferItem(BonusCount count, String value) {
        this.count = count;
        this.value = value;
    }
}
