/*
 * Carries one HTTP answer as a status code and raw body text, and turns a non-success status into
 * the SDK's payment exception.
 */
package unnamed;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * The answer to a request: HTTP status and body text.
 */
public final class NetworkResult {
    public final int status;
    public final String body;

    public NetworkResult(int status, String body) {
        this.status = status;
        this.body = body;
    }

    /**
     * The body of a successful (2xx) answer; any other status fails with the status and body.
     */
    public String checkStatus() {
        // The range is inclusive: 200 and 299 pass, while 199 or 300 throw; a null body appears as
        // "null" in the message.
        if (status < 200 || status > 299) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Request failed with status " + status + ": " + body, null, 2, null);
        }
        return body;
    }
}
