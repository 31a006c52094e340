/*
 * A clickable span for checkout text that calls its action's invoke on every tap. Which view was
 * tapped is not used.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link inside a checkout text: a tap runs the action.
 */
public final class LinkSpan extends ClickableSpan {
    public final Invokable action;
    public final CheckoutFragment fragment;

    public LinkSpan(Invokable action, CheckoutFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }
}
