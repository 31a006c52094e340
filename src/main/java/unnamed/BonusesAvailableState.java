package unnamed;

/**
 * Bonuses can be chosen and none is applied yet.
 */
public final class BonusesAvailableState extends BonusesState {
}
