/*
 * Immutable backend view of a purchase; status and productType are raw strings, unchecked against
 * any enum.
 */
package unnamed;

/**
 * What the backend knows of the purchase: its tariff (may be null), its status and its product type
 * (null when the product needs no purchase info).
 */
public final class PurchaseDetails {
    /**
     * Read it only after a null check.
     */
    public final TariffInfo tariff;
    public final String status;
    public final String productType;

    public PurchaseDetails(TariffInfo tariff, String status, String productType) {
        this.tariff = tariff;
        this.status = status;
        this.productType = productType;
    }
}
