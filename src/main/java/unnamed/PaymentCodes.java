/*
 * Stateless static helpers. invoiceTypeCode matches exactly and case-sensitively, so null or
 * "product" both give 3.
 */
package unnamed;

/**
 * Codes of the payment analytics: the invoice type code of an invoice type (PRODUCT 1, SUBSCRIPTION 2,
 * any other 3) and the method type of a payment method.
 */
public final class PaymentCodes {
    public static int invoiceTypeCode(String invoiceType) {
        if ("PRODUCT".equals(invoiceType)) {
            return 1;
        }
        if ("SUBSCRIPTION".equals(invoiceType)) {
            return 2;
        }
        return 3;
    }

    public static String methodType(UiItem method) {
        // Locale.ROOT keeps the lowercasing independent of the device locale; a null type gives
        // "unknown", but a null method throws.
        return method.type != null ? method.type.toLowerCase(java.util.Locale.ROOT) : "unknown";
    }
}
