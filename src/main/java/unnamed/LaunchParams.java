/*
 * Immutable holder for the return URL that the host app supplied at launch.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Url;

/**
 * What the host app launched the session with: the URL to come back to.
 */
public final class LaunchParams {
    public final Url returnUrl;

    public LaunchParams(Url returnUrl) {
        this.returnUrl = returnUrl;
    }
}
