package unnamed.stub;

import org.json.JSONObject;

/**
 * Stand-in for the backend's payment start (POST api/v1/purchases/{id}/payment with
 * {"paymentMethod", "returnUrl"}): answers the purchase's payment link for that method. Nothing is
 * paid here; the purchase stays unpaid.
 */
public final class PaymentRoute implements BackendServer.Handler {
    public final BackendServer server;

    public PaymentRoute(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Answer handle(BackendServer.Call call) throws Exception {
        if (!"POST".equals(call.method)) {
            return BackendServer.Answer.error(405, "POST only");
        }
        BackendServer.Purchase purchase = server.purchase(call.params.get("id"));
        if (purchase == null) {
            return BackendServer.Answer.error(404, "Purchase not found");
        }
        // Only paymentMethod is read from the body; the returnUrl the doc comment names is never
        // read, so the payment link ignores it.
        String method = new JSONObject(call.body).optString("paymentMethod", "");
        if (!BackendServer.PAYMENT_METHODS.contains(method)) {
            return BackendServer.Answer.error(400, "Unknown payment method: " + method);
        }
        JSONObject answer = new JSONObject();
        answer.put("purchaseId", purchase.purchaseId);
        answer.put("invoiceId", purchase.invoiceId);
        answer.put("paymentUrl", server.baseUrl() + "pay/" + purchase.invoiceId + "?method=" + method);
        answer.put("type", purchase.purchaseType);
        return new BackendServer.Answer(200, answer.toString());
    }
}
