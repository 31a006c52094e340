/*
 * Singleton hidden bonus state; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/**
 * No bonus section.
 */
public final class BonusHidden implements BonusState {
    public static final BonusHidden INSTANCE = new BonusHidden();

    private BonusHidden() {
    }
}
