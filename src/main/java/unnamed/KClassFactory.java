package unnamed;

/**
 * The class object that stands for a class reference.
 */
public final class KClassFactory {
    private KClassFactory() {
    }

    /**
     * Returns the given Class itself, without wrapping it.
     */
    public static Class create(Class type) {
        return type;
    }
}
