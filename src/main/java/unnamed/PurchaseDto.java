/*
 * Immutable purchase record in public final fields; ids stay plain strings and productType uses
 * this module's ProductType.
 */
package unnamed;

/**
 * A purchase as a DTO; status is the status's enum name. developerPayload may be null.
 */
public final class PurchaseDto {
    public final String purchaseId;
    public final String invoiceId;
    public final String productId;
    public final ProductType productType;
    /**
     * Turning this name back with the enum's valueOf throws IllegalArgumentException for a name it
     * doesn't know.
     */
    public final String status;
    public final String developerPayload;

    public PurchaseDto(String purchaseId, String invoiceId, String productId, ProductType productType, String status,
            String developerPayload) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.productId = productId;
        this.productType = productType;
        this.status = status;
        this.developerPayload = developerPayload;
    }
}
