/*
 * Holds an OfferInfo and a DealDetails side by side, both final and stored without checks.
 */
package unnamed;

/**
 * What a deal state shows in the header: the offer, or the details of an active deal.
 */
public final class DealRecord {
    public final OfferInfo info;
    public final DealDetails details;

    public DealRecord(OfferInfo info, DealDetails details) {
        this.info = info;
        this.details = details;
    }
}
