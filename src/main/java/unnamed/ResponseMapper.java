package unnamed;

/**
 * Maps responses for the purchase interactor binding.
 */
public final class ResponseMapper {
}
