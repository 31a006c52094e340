/*
 * Method state for a linked card; only the id handed to MethodState is stored.
 */
package unnamed;

/**
 * A linked card paid through the pay button.
 */
public final class PayButtonLinkedMethod extends MethodState {
    public PayButtonLinkedMethod(String id) {
        super(id);
    }
}
