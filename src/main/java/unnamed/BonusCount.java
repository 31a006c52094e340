/*
 * Base of the unit-typed counts; the subclass chooses the unit and the count stays fixed.
 */
package unnamed;

/**
 * A number of some unit (days, months or years); each unit has its own plural text.
 */
public abstract class BonusCount {
    public final int count;

    public BonusCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
