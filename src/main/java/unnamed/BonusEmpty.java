/*
 * Singleton empty bonus state; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/**
 * A bonus section with nothing in it: the placeholder shows.
 */
public final class BonusEmpty implements BonusState {
    public static final BonusEmpty INSTANCE = new BonusEmpty();

    private BonusEmpty() {
    }
}
