/*
 * A single shared instance; the private constructor makes INSTANCE the only one, so identity
 * comparison is enough.
 */
package unnamed;

/**
 * The method paid through the extra pay frame.
 */
public final class ExtraFrameMethod extends MethodState {
    public static final ExtraFrameMethod INSTANCE = new ExtraFrameMethod();

    private ExtraFrameMethod() {
        super(null);
    }
}
