package unnamed;

/**
 * Maps errors for the purchase interactor binding.
 */
public final class ErrorMapper {
}
