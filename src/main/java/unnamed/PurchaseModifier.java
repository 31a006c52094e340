/*
 * Holds the InvoiceModifier that changes to purchase data go through; it is set once and never
 * replaced.
 */
package unnamed;

/**
 * Changes the saved data of purchases.
 */
public final class PurchaseModifier {
    public final InvoiceModifier invoiceModifier;

    public PurchaseModifier(InvoiceModifier invoiceModifier) {
        this.invoiceModifier = invoiceModifier;
    }
}
