package unnamed;

/**
 * The backend's answer to a payment request, before it is tied to its purchase.
 */
public final class PaymentResponse {
    public final String invoiceId;
    public final String paymentUrl;
    public final String type;

    public PaymentResponse(String invoiceId, String paymentUrl, String type) {
        this.invoiceId = invoiceId;
        this.paymentUrl = paymentUrl;
        this.type = type;
    }
}
