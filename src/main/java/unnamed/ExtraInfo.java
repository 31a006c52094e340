/*
 * Immutable pair of display text and icon URL, set once in the constructor.
 */
package unnamed;

import ru.rustore.sdk.pay.model.Url;

/**
 * The extra block of the order screen: a text and an optional icon.
 */
public final class ExtraInfo {
    public final String text;
    public final Url iconUrl;

    public ExtraInfo(String text, Url iconUrl) {
        this.text = text;
        this.iconUrl = iconUrl;
    }
}
