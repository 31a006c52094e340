/*
 * Immutable wrapper around a single int kind set at construction.
 */
package unnamed;

/**
 * Holds the kind that it was built with.
 */
public final class Holder {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }
}
