/*
 * Every touch asks the direct parent to stop intercepting, and that request is passed on up the
 * parent chain. Returning false lets the web view still handle the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the payment web views: a touch keeps the parents from taking over the gesture,
 * so the page scrolls inside the sheet. The touch itself still reaches the web view.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final int kind;

    public WebViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
