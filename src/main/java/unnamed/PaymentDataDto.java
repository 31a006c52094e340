/*
 * Plain immutable holder filled by PaymentResultMapper.map; paymentUrl may be null, and type comes
 * from optString, so it is the empty string rather than null when the answer lacks it.
 */
package unnamed;

/**
 * A payment as the backend describes it: ids, payment URL (may be null) and purchase type name.
 */
public final class PaymentDataDto {
    public final String purchaseId;
    public final String invoiceId;
    public final String paymentUrl;
    public final String type;

    public PaymentDataDto(String purchaseId, String invoiceId, String paymentUrl, String type) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.paymentUrl = paymentUrl;
        this.type = type;
    }
}
