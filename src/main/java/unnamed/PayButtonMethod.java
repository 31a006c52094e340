/*
 * Method state built from an id alone; it adds no fields of its own.
 */
package unnamed;

/**
 * A method paid through the pay button (a new card).
 */
public final class PayButtonMethod extends MethodState {
    public PayButtonMethod(String id) {
        super(id);
    }
}
