/*
 * Runtime failure naming the bank and the link scheme that no installed app opens; both stay
 * readable as fields.
 */
package unnamed;

/**
 * No installed app opens the chosen bank's scheme.
 */
public final class BankAppNotFoundException extends RuntimeException {
    public final String bankName;
    public final String scheme;

    public BankAppNotFoundException(String bankName, String scheme) {
        super("No app of bank " + bankName + " opens " + scheme + " links");
        this.bankName = bankName;
        this.scheme = scheme;
    }
}
