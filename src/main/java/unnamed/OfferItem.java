package unnamed;

/**
 * One period of an offer shown on the checkout screen.
 */
public interface OfferItem {
}
