/*
 * Bridges messages posted by page JavaScript to a single callback.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * The "Android" object of the payment pages: each message that the page posts goes to the callback.
 */
public final class PostMessageJsInterface {
    public final Callback onMessage;

    public PostMessageJsInterface(Callback onMessage) {
        this.onMessage = onMessage;
    }

    /**
     * Only methods with this annotation are callable from the page; the call arrives on the
     * WebView's background thread, not the main thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        onMessage.invoke(message);
    }
}
