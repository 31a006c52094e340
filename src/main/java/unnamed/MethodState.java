/*
 * Base for the selected payment method, with identity given by its concrete class and id.
 */
package unnamed;

/**
 * The payment method that is active on the checkout screen; it decides which pay button shows. Two
 * method states are equal when they are of one kind and have the same id.
 */
public abstract class MethodState {
    public final String id;

    public MethodState(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // The classes must be exactly the same, so two different subclasses with one id are never
        // equal.
        return other != null && other.getClass() == getClass() && Checks.areEqual(id, ((MethodState) other).id);
    }

    @Override
    public int hashCode() {
        // The class is hashed as well, which matches equals and separates kinds that share an id.
        // A null id adds 0.
        return getClass().hashCode() * 31 + (id != null ? id.hashCode() : 0);
    }
}
