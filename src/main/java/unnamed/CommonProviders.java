/*
 * Fixed provider constants whose only difference is an index label. The private constructor means
 * these twelve are the only instances. create ignores the index and builds a new IdGenerator on
 * every call, so a binding that expects another type must not be wired to one of these constants.
 */
package unnamed;

/**
 * The common provider constants that the container wraps. They build without a container, so a
 * constant suits only a binding with no dependencies; one whose binding nothing reads builds the
 * default.
 */
public final class CommonProviders extends LambdaBase implements ValueFactory {
    public static final CommonProviders LAZY_OBJECT_46 = new CommonProviders(46);
    public static final CommonProviders LAZY_OBJECT_49 = new CommonProviders(49);
    public static final CommonProviders LAZY_OBJECT_54 = new CommonProviders(54);
    public static final CommonProviders LAZY_OBJECT_62 = new CommonProviders(62);
    public static final CommonProviders LAZY_OBJECT_67 = new CommonProviders(67);
    public static final CommonProviders LAZY_OBJECT_69 = new CommonProviders(69);
    public static final CommonProviders LAZY_OBJECT_90 = new CommonProviders(90);
    public static final CommonProviders LAZY_OBJECT_100 = new CommonProviders(100);
    public static final CommonProviders LAZY_OBJECT_187 = new CommonProviders(187);
    public static final CommonProviders LAZY_OBJECT_190 = new CommonProviders(190);
    public static final CommonProviders LAZY_OBJECT_233 = new CommonProviders(233);
    public static final CommonProviders LAZY_OBJECT_235 = new CommonProviders(235);

    /**
     * A label only; create never reads it.
     */
    public final int index;

    private CommonProviders(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object create() {
        // Each call returns a new object, so nothing is shared between callers through this
        // method.
        return new IdGenerator();
    }
}
