/*
 * One mutable slot for the current offer, written by OfferStore and read by others.
 */
package unnamed;

/**
 * Holds the pay sheet's current offer.
 */
public final class OfferHolder {
    /**
     * Starts as a CurrentOffer wrapping null, so readers must check its offer.
     */
    public volatile CurrentOffer current = new CurrentOffer(null);
}
