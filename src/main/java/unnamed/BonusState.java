package unnamed;

/**
 * What the bonus section of the checkout screen shows.
 */
public interface BonusState {
}
