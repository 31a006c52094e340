package unnamed;

/**
 * What the order screen shows.
 */
public abstract class OrderDisplayState {
}
