/*
 * Immutable success case of OperationResult that carries the produced value, which may be null.
 */
package unnamed;

/**
 * A successful OperationResult with its value.
 */
public final class SuccessResult implements OperationResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
