/*
 * A fast-payment-system method: it is always typed "SBP", and it keeps the chosen bank and that
 * bank's details.
 */
package unnamed;

/**
 * A payment method through one bank of the fast payment system: the bank, with its app's package
 * and link scheme.
 */
public final class BankMethod extends UiItem {
    public final SbpBank bank;
    public final SelectedBank selectedBank;

    public BankMethod(String id, String title, SelectedBank selectedBank) {
        super("SBP", id, title);
        // A null selectedBank fails here, before any field is set.
        this.bank = selectedBank.bank;
        this.selectedBank = selectedBank;
    }
}
