/*
 * One offer item: a BonusCount and a display value, both fixed at construction.
 */
package unnamed;

/**
 * A free period of the offer: its length.
 */
public final class FirstOfferItem implements OfferItem {
    public final BonusCount count;
    public final String value;

    public FirstOfferItem(BonusCount count, String value) {
        this.count = count;
        this.value = value;
    }
}
