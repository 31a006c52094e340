/*
 * Immutable message that carries one ValueFactory reference, stored as given.
 */
package unnamed;

/**
 * A request to update a state, with the factory that the update came from.
 */
public final class UpdateRequest {
    public final ValueFactory factory;

    public UpdateRequest(ValueFactory factory) {
        this.factory = factory;
    }
}
