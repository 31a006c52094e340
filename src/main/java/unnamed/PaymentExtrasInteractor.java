/*
 * Both collaborators are final references fixed by the constructor, and the class declares no
 * methods of its own.
 */
package unnamed;

/**
 * Requests payment extras in the current theme.
 */
public final class PaymentExtrasInteractor {
    public final ThemeHolder themeHolder;
    public final PaymentExtrasRepository repository;

    public PaymentExtrasInteractor(ThemeHolder themeHolder, PaymentExtrasRepository repository) {
        this.themeHolder = themeHolder;
        this.repository = repository;
    }
}
