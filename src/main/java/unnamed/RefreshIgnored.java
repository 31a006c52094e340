/*
 * Stateless event whose private constructor keeps INSTANCE the only instance, so it can be
 * compared by identity.
 */
package unnamed;

/**
 * The answer to a refresh that came while the pay sheet was busy.
 */
public final class RefreshIgnored implements CheckoutEvent {
    public static final RefreshIgnored INSTANCE = new RefreshIgnored();

    private RefreshIgnored() {
    }
}
