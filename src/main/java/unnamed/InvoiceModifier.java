/*
 * Holds the InvoiceStore that it changes, fixed at construction.
 */
package unnamed;

/**
 * Changes the invoices saved for purchases.
 */
public final class InvoiceModifier {
    public final InvoiceStore store;

    public InvoiceModifier(InvoiceStore store) {
        this.store = store;
    }
}
