/*
 * Adapts the no-argument Invokable to the one-argument Callback shape, discarding whatever
 * argument it is handed.
 */
package unnamed;

/**
 * Gives the next value of a sequence by calling the generator again; the previous value is not
 * used.
 */
public final class NextValueFunction implements Callback {
    public final Invokable generator;

    public NextValueFunction(Invokable generator) {
        this.generator = generator;
    }

    @Override
    public Object invoke(Object previous) {
        return generator.invoke();
    }
}
