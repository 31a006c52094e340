/*
 * Adds no behaviour to ChainedSingle; both constructors pass their arguments straight through, and
 * the first passes no kind.
 */
package unnamed;

/**
 * The same step as ChainedSingle: kind 0 flat-maps, the two-argument form maps.
 */
public final class FlatMapTask extends ChainedSingle {
    public FlatMapTask(ReactiveSingle source, Callback function) {
        super(source, function);
    }

    public FlatMapTask(ReactiveSingle source, Callback function, int kind) {
        super(source, function, kind);
    }
}
