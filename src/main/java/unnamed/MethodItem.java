package unnamed;

/**
 * A row of the payment-method list.
 */
public interface MethodItem {
}
