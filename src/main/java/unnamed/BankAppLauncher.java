/*
 * Holds the DeeplinkOpener that opens a bank's app with a payment link.
 */
package unnamed;

/**
 * Starts the chosen bank's app with the payment link.
 */
public final class BankAppLauncher {
    public final DeeplinkOpener opener;

    public BankAppLauncher(DeeplinkOpener opener) {
        this.opener = opener;
    }
}
