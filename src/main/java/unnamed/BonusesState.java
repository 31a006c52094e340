package unnamed;

/**
 * Whether bonuses can be chosen for a purchase.
 */
public abstract class BonusesState {
}
