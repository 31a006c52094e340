/*
 * Holds the account source given at construction in a final field.
 */
package unnamed;

/**
 * Wraps the account source.
 */
public final class AccountWrapper {
    public final AccountSource accountSource;

    public AccountWrapper(AccountSource accountSource) {
        this.accountSource = accountSource;
    }
}
