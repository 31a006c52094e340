/*
 * Parses a checked network result into a PaymentResponse, then map joins it with the purchase id
 * from the same JSON into a PaymentDataDto. Parse errors are rethrown as IllegalStateException
 * with the raw body in the message.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Turns the backend's payment answers into PaymentDataDto.
 */
public final class PaymentResultMapper {
    public final PaymentRequestBuilder requestBuilder;

    public PaymentResultMapper(PaymentRequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    /**
     * Reads {"purchaseId", "invoiceId", "paymentUrl", "type"} from a successful answer; a
     * missing or null paymentUrl stays null.
     */
    public static PaymentDataDto getPaymentDto(PaymentResultMapper mapper, NetworkResult result) {
        try {
            JSONObject json = new JSONObject(result.checkStatus());
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // gives null here.
            String paymentUrl = json.isNull("paymentUrl") ? null : json.getString("paymentUrl");
            // invoiceId, like purchaseId below, is required, and getString throws when it is
            // missing; type falls back to the empty string.
            PaymentResponse response = new PaymentResponse(json.getString("invoiceId"), paymentUrl, json.optString("type"));
            return mapper.map(json.getString("purchaseId"), response);
        } catch (org.json.JSONException error) {
            throw new IllegalStateException("Malformed payment answer: " + result.body, error);
        }
    }

    public PaymentDataDto map(String purchaseId, PaymentResponse response) {
        return new PaymentDataDto(purchaseId, response.invoiceId, response.paymentUrl, response.type);
    }
}
