/*
 * Immutable holder of a session id and token in public final fields; neither is checked for null.
 */
package unnamed;

/**
 * The session that the web page hands over: its id and token.
 */
public final class PaymentSessionInfo {
    public final String sessionId;
    public final String sessionToken;

    public PaymentSessionInfo(String sessionId, String sessionToken) {
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
    }
}
