/*
 * Turns an invoice type code into its analytics name: 1 gives product, 2 gives subscription, and
 * any other code, such as 0 or 3, gives invoice.
 */
package unnamed;

/**
 * The analytics names of the invoice type codes.
 */
public final class InvoiceTypeNames {
    public static String nameOf(int invoiceTypeCode) {
        switch (invoiceTypeCode) {
            case 1:
                return "product";
            case 2:
                return "subscription";
            default:
                return "invoice";
        }
    }
}
