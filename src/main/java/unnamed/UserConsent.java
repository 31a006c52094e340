/*
 * Immutable pair. text is kept even when required is false, so check required before showing it.
 */
package unnamed;

/**
 * Whether the buyer must consent before paying (e.g. to recurring payments), and the consent text.
 */
public final class UserConsent {
    public final boolean required;
    public final String text;

    public UserConsent(boolean required, String text) {
        this.required = required;
        this.text = text;
    }
}
