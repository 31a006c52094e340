/*
 * Shared factory constants, each tagged with a fixed index, whose create builds a fresh object
 * chosen by that index. Only index 198 builds a PurchaseInfoActions; every other index builds an
 * IdGenerator. Because the constants need no container, create can take no dependencies, and each
 * call returns a new, independent object.
 */
package unnamed;

/**
 * The static provider constants that the container wraps. They build without a container, so a
 * constant suits only a binding with no dependencies; one whose binding nothing reads builds the
 * default.
 */
public final class StaticProviders extends LambdaBase implements ValueFactory {
    /**
     * The constants differ only in their index. Each name repeats its index, so LAZY_OBJECT_15
     * carries 15; the numbering has gaps, and no constant exists for a missing number.
     */
    public static final StaticProviders LAZY_OBJECT_15 = new StaticProviders(15);
    public static final StaticProviders LAZY_OBJECT_16 = new StaticProviders(16);
    public static final StaticProviders LAZY_OBJECT_17 = new StaticProviders(17);
    public static final StaticProviders LAZY_OBJECT_21 = new StaticProviders(21);
    public static final StaticProviders LAZY_OBJECT_29 = new StaticProviders(29);
    public static final StaticProviders LAZY_OBJECT_47 = new StaticProviders(47);
    public static final StaticProviders LAZY_OBJECT_50 = new StaticProviders(50);
    public static final StaticProviders LAZY_OBJECT_55 = new StaticProviders(55);
    public static final StaticProviders LAZY_OBJECT_59 = new StaticProviders(59);
    public static final StaticProviders LAZY_OBJECT_68 = new StaticProviders(68);
    public static final StaticProviders LAZY_OBJECT_70 = new StaticProviders(70);
    public static final StaticProviders LAZY_OBJECT_73 = new StaticProviders(73);
    public static final StaticProviders LAZY_OBJECT_79 = new StaticProviders(79);
    public static final StaticProviders LAZY_OBJECT_84 = new StaticProviders(84);
    public static final StaticProviders LAZY_OBJECT_99 = new StaticProviders(99);
    public static final StaticProviders LAZY_OBJECT_108 = new StaticProviders(108);
    public static final StaticProviders LAZY_OBJECT_111 = new StaticProviders(111);
    public static final StaticProviders LAZY_OBJECT_118 = new StaticProviders(118);
    public static final StaticProviders LAZY_OBJECT_133 = new StaticProviders(133);
    public static final StaticProviders LAZY_OBJECT_138 = new StaticProviders(138);
    public static final StaticProviders LAZY_OBJECT_139 = new StaticProviders(139);
    public static final StaticProviders LAZY_OBJECT_174 = new StaticProviders(174);
    public static final StaticProviders LAZY_OBJECT_175 = new StaticProviders(175);
    public static final StaticProviders LAZY_OBJECT_176 = new StaticProviders(176);
    public static final StaticProviders LAZY_OBJECT_189 = new StaticProviders(189);
    public static final StaticProviders LAZY_OBJECT_191 = new StaticProviders(191);
    public static final StaticProviders LAZY_OBJECT_197 = new StaticProviders(197);
    public static final StaticProviders LAZY_OBJECT_198 = new StaticProviders(198);
    public static final StaticProviders LAZY_OBJECT_208 = new StaticProviders(208);
    public static final StaticProviders LAZY_OBJECT_214 = new StaticProviders(214);

    /**
     * Chooses what create builds. It is fixed at construction and compared only against 198.
     */
    public final int index;

    private StaticProviders(int index) {
        // Passes 0 to LambdaBase. Because the constructor is private, the constants above are the
        // only instances.
        super(0);
        this.index = index;
    }

    @Override
    public final Object create() {
        // Every call returns a new object. LAZY_OBJECT_198.create() gives a PurchaseInfoActions,
        // while LAZY_OBJECT_15, LAZY_OBJECT_214 or any other constant falls to the default and
        // gives an IdGenerator, so adding a new case here changes what that constant builds.
        switch (this.index) {
            case 198:
                return new PurchaseInfoActions();
            default:
                return new IdGenerator();
        }
    }
}
