/*
 * Singleton placeholder result. toString prints Unit, and the private constructor keeps INSTANCE
 * unique.
 */
package unnamed;

/**
 * The one value returned by functions that have nothing to return.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
