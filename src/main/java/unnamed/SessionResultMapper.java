/*
 * Parses the network result of the session request into a PaymentSession.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * Maps the session answer to a PaymentSession with the launch parameters (PaymentFlowFunction:12).
 */
public final class SessionResultMapper implements Callback {
    public final PaymentSessionInfo info;
    public final LaunchParams launchParams;
    public final PaymentSessionStarter starter;

    public SessionResultMapper(PaymentSessionInfo info, LaunchParams launchParams, PaymentSessionStarter starter) {
        this.info = info;
        this.launchParams = launchParams;
        this.starter = starter;
    }

    @Override
    public Object invoke(Object result) {
        try {
            // checkStatus runs before parsing. Its value is read as a JSON object that holds
            // purchaseId, invoiceId and paymentUrl.
            JSONObject json = new JSONObject(((NetworkResult) result).checkStatus());
            // Each field is wrapped in its model type, and launchParams is passed on unchanged
            // from the constructor.
            return new PaymentSession(new PurchaseId(json.getString("purchaseId")), new InvoiceId(json.getString("invoiceId")),
                    new Url(json.getString("paymentUrl")), launchParams);
        } catch (JSONException error) {
            // A missing key or malformed JSON becomes an IllegalStateException that names the
            // session id, with the JSON error as its cause.
            throw new IllegalStateException("Malformed session answer for " + info.sessionId, error);
        }
    }
}
