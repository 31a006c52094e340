/*
 * Parses the extras answer with org.json and keeps the result immutable; a missing consentRequired
 * reads as false and a missing consentText as null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The backend's payment extras answer: whether consent is required, and its text.
 */
public final class PaymentExtrasResponseDto {
    public final boolean consentRequired;
    public final String consentText;

    public PaymentExtrasResponseDto(boolean consentRequired, String consentText) {
        this.consentRequired = consentRequired;
        this.consentText = consentText;
    }

    /**
     * Reads {"consentRequired": bool, "consentText": text} from the answer's body.
     */
    public static PaymentExtrasResponseDto parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // The null fallback of optString keeps an absent text null instead of turning it into
            // the empty string.
            return new PaymentExtrasResponseDto(json.optBoolean("consentRequired"), json.optString("consentText", null));
        } catch (org.json.JSONException error) {
            // Only a body that is not a valid JSON object ends up here; it is rethrown as an
            // unchecked IllegalStateException that keeps the cause.
            throw new IllegalStateException("Bad payment extras answer", error);
        }
    }
}
