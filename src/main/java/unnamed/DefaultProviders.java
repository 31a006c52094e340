/*
 * Sixteen fixed ValueFactory constants, each tagged with its own index; the private constructor
 * means no others can be made. Every constant's create builds a fresh IdGenerator on each call,
 * whatever its index. Callers therefore get a new object each time rather than a shared one.
 */
package unnamed;

/**
 * The default provider constants that the container wraps. They build without a container, so a
 * constant suits only a binding with no dependencies; one whose binding nothing reads builds the
 * default.
 */
public final class DefaultProviders extends LambdaBase implements ValueFactory {
    public static final DefaultProviders LAZY_OBJECT_30 = new DefaultProviders(30);
    public static final DefaultProviders LAZY_OBJECT_45 = new DefaultProviders(45);
    public static final DefaultProviders LAZY_OBJECT_48 = new DefaultProviders(48);
    public static final DefaultProviders LAZY_OBJECT_51 = new DefaultProviders(51);
    public static final DefaultProviders LAZY_OBJECT_52 = new DefaultProviders(52);
    public static final DefaultProviders LAZY_OBJECT_60 = new DefaultProviders(60);
    public static final DefaultProviders LAZY_OBJECT_61 = new DefaultProviders(61);
    public static final DefaultProviders LAZY_OBJECT_63 = new DefaultProviders(63);
    public static final DefaultProviders LAZY_OBJECT_87 = new DefaultProviders(87);
    public static final DefaultProviders LAZY_OBJECT_88 = new DefaultProviders(88);
    public static final DefaultProviders LAZY_OBJECT_91 = new DefaultProviders(91);
    public static final DefaultProviders LAZY_OBJECT_96 = new DefaultProviders(96);
    public static final DefaultProviders LAZY_OBJECT_102 = new DefaultProviders(102);
    public static final DefaultProviders LAZY_OBJECT_107 = new DefaultProviders(107);
    public static final DefaultProviders LAZY_OBJECT_109 = new DefaultProviders(109);
    public static final DefaultProviders LAZY_OBJECT_228 = new DefaultProviders(228);

    /**
     * Kept per constant to tell the constants apart; create does not read it.
     */
    public final int index;

    private DefaultProviders(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object create() {
        // Not cached: two calls on LAZY_OBJECT_30, or one on LAZY_OBJECT_30 and one on
        // LAZY_OBJECT_45, return two distinct IdGenerator objects.
        return new IdGenerator();
    }
}
