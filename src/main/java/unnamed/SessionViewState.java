/*
 * An immutable state object; showing a different URL means making a new one.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Url;

/**
 * What the session page shows: the page's URL.
 */
public final class SessionViewState {
    public final Url url;

    public SessionViewState(Url url) {
        this.url = url;
    }
}
