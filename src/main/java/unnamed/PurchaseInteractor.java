package unnamed;

/**
 * The purchase interactor binding.
 */
public final class PurchaseInteractor {
}
