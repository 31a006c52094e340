/*
 * Bridges the session page's JavaScript calls to two callbacks supplied by the host.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * The "Android" object of the session page: the page hands over its session or reports its error.
 */
public final class SessionJsInterface {
    public final Callback onSession;
    public final Callback onError;

    public SessionJsInterface(Callback onSession, Callback onError) {
        this.onSession = onSession;
        this.onError = onError;
    }

    @JavascriptInterface
    public void setSession(String session) {
        onSession.invoke(session);
    }

    @JavascriptInterface
    public void handleWebError(String message) {
        onError.invoke(message);
    }
}
