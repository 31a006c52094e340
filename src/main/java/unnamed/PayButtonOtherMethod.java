/*
 * Method state built from an id alone; it stores nothing beyond MethodState.
 */
package unnamed;

/**
 * Another method paid through the pay button.
 */
public final class PayButtonOtherMethod extends MethodState {
    public PayButtonOtherMethod(String id) {
        super(id);
    }
}
