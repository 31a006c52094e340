package unnamed;

/**
 * Validates requests for the purchase interactor binding.
 */
public final class Validator {
}
