/*
 * A stateless singleton event; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/**
 * The answer to a pay tap that came while the pay sheet was busy.
 */
public final class PayIgnored implements CheckoutEvent {
    public static final PayIgnored INSTANCE = new PayIgnored();

    private PayIgnored() {
    }
}
