/*
 * Builds the POST that starts paying a purchase and puts it into a source single, with the io
 * scheduler passed in both scheduler positions. The JSON body is assembled with org.json, and the
 * purchase id goes into the path.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * Builds the payment request of a purchase; its requestCreator sends it.
 */
public final class PaymentRequestBuilder {
    public final PaymentRequestCreator requestCreator;

    public PaymentRequestBuilder(PaymentRequestCreator requestCreator) {
        this.requestCreator = requestCreator;
    }

    /**
     * A single, subscribed on io, of POST api/v1/purchases/{id}/payment with the payment method,
     * the return URL and each optional value that is set. The mask is unused.
     */
    public static ScheduledSingle buildRequest(PaymentRequestBuilder builder, Url returnUrl, String cardId, String couponId, Long bonusAmount,
                                               String phoneNumber, String paymentMethod, PurchaseId purchaseId, int mask) {
        // Nothing is built until the source is invoked, so a null purchaseId throws only at that
        // point.
        Invokable request = new Invokable() {
            @Override
            public Object invoke() {
                JSONObject body = new JSONObject();
                try {
                    body.put("paymentMethod", paymentMethod);
                    // JSONObject.put with a null value leaves the key out, so unset optional
                    // values do not appear in the body; for example, only paymentMethod "CARD"
                    // gives {"paymentMethod":"CARD"}.
                    body.put("returnUrl", returnUrl != null ? returnUrl.getValue() : null);
                    body.put("cardId", cardId);
                    body.put("couponId", couponId);
                    body.put("bonusAmount", bonusAmount);
                    body.put("phoneNumber", phoneNumber);
                } catch (JSONException error) {
                    // Wrapped as unchecked because invoke() declares no checked exceptions.
                    throw new IllegalArgumentException(error);
                }
                // org.json escapes slashes as \/, and this turns them back, so a\/b becomes a/b
                // and the return URL reads as written.
                String json = StringUtils.replace(body.toString(), "\\/", "/");
                // The purchase id is put into the path as it is, without URL encoding.
                return new PostRequest("api/v1/purchases/" + purchaseId.getValue() + "/payment", json, EmptyHeaders.INSTANCE);
            }
        };
        TaskScheduler scheduler = TaskSchedulers.io();
        return SingleOps.scheduled(scheduler, new SourceSingle(request, 1), scheduler);
    }
}
