/*
 * An immutable record of the user's bank choice. It holds what is needed to open that bank's app
 * for the SBP payment.
 */
package unnamed;

import ru.rustore.sdk.pay.model.PackageName;

/**
 * The bank that the user chose for an SBP payment: the bank, its app's package and link scheme.
 */
public final class SelectedBank {
    public final SbpBank bank;
    public final PackageName packageName;
    public final DeeplinkScheme scheme;

    public SelectedBank(SbpBank bank, PackageName packageName, DeeplinkScheme scheme) {
        this.bank = bank;
        this.packageName = packageName;
        this.scheme = scheme;
    }
}
