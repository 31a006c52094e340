package unnamed;

/**
 * Base of the function objects; it records how many arguments the function takes.
 */
public abstract class LambdaBase {
    /**
     * 0 for the value factories here, 1 for the one-argument callbacks.
     */
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
