/*
 * An immutable value that pairs a period length, held as a BonusCount, with its price text.
 */
package unnamed;

/**
 * A reduced-price period of the offer: its length and price.
 */
public final class SecondOfferItem implements OfferItem {
    public final BonusCount count;
    public final String value;

    public SecondOfferItem(BonusCount count, String value) {
        this.count = count;
        this.value = value;
    }
}
