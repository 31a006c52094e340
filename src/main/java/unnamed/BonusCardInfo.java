/*
 * Badge data for a linked card; status 0 means no status, and any other value is an enum ordinal
 * plus one.
 */
package unnamed;

/**
 * The linked card's badge: its status (an enum ordinal plus one, 0 for none) and its formatted discount.
 */
public final class BonusCardInfo {
    public final int status;
    public final String subscriptionFormatted;

    public BonusCardInfo(int status, String subscriptionFormatted) {
        this.status = status;
        this.subscriptionFormatted = subscriptionFormatted;
    }
}
