/*
 * A stateless singleton: the private constructor makes INSTANCE the only value, so checks can use
 * identity.
 */
package unnamed;

/**
 * The deal state with nothing to show: the empty view replaces the content.
 */
public final class EmptyDealState extends DealState {
    public static final EmptyDealState INSTANCE = new EmptyDealState();

    private EmptyDealState() {
    }
}
