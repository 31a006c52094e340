package unnamed;

/**
 * The outcome of an SDK operation; only a SuccessResult is a success.
 */
public interface OperationResult {
}
