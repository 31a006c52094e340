/*
 * One shared instance with a null id; the private constructor prevents any others, so identity
 * comparison is enough.
 */
package unnamed;

/**
 * The method paid through the alternative pay frame.
 */
public final class AlternativeFrameMethod extends MethodState {
    public static final AlternativeFrameMethod INSTANCE = new AlternativeFrameMethod();

    private AlternativeFrameMethod() {
        super(null);
    }
}
