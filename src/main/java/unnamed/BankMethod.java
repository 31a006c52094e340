package unnamed;

/**
 * A payment method through one bank of the fast payment system.
 */
public final class BankMethod extends UiItem {
    public final SbpBank bank;

    public BankMethod(String id, String title, SbpBank bank) {
        super("SBP", id, title);
        this.bank = bank;
    }
}
