/*
 * Each value goes straight to the target callback, and whatever the target returns is returned
 * unchanged.
 */
package unnamed;

/**
 * Passes a single's success value to its target.
 */
public final class SuccessAdapter implements Callback {
    public final Callback target;
    public final int kind;

    public SuccessAdapter(Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
