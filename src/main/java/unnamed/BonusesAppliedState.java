package unnamed;

/**
 * Bonuses are applied to the purchase; the choice can still be changed.
 */
public final class BonusesAppliedState extends BonusesState {
}
