/*
 * The initial state of the order screen, shared as one INSTANCE that the view model compares by
 * identity.
 */
package unnamed;

/**
 * The order is not known yet.
 */
public final class OrderDisplayLoading extends OrderDisplayState {
    public static final OrderDisplayLoading INSTANCE = new OrderDisplayLoading();
}
