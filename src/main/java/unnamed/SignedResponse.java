/*
 * An immutable value. The three strings are stored exactly as given, with no checking or parsing
 * here.
 */
package unnamed;

/**
 * A signed backend answer: the signing key's id, the signature and the signed body text.
 */
public final class SignedResponse {
    public final String signatureKeyId;
    public final String signature;
    public final String body;

    public SignedResponse(String signatureKeyId, String signature, String body) {
        this.signatureKeyId = signatureKeyId;
        this.signature = signature;
        this.body = body;
    }
}
