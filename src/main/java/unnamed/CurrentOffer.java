/*
 * A final holder, so a newly loaded offer requires a new CurrentOffer.
 */
package unnamed;

/**
 * The pay sheet's current offer, or null before one is loaded.
 */
public final class CurrentOffer {
    public final OfferInfo offer;

    public CurrentOffer(OfferInfo offer) {
        this.offer = offer;
    }
}
