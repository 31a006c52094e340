/*
 * Holds the result callback and the contract stored under one registry key.
 */
package unnamed;

/**
 * The callback and contract registered under one key.
 */
public final class CallbackAndContract {
    public final ResultCallback callback;
    public final ResultContract contract;

    public CallbackAndContract(ResultCallback callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
