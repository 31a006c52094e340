/*
 * Produces values lazily: hasNext computes and caches the next value, next hands it out, and each
 * call to iterator() starts again from initial.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A lazy sequence: the first value from initial, each next one from next applied to the one
 * before; it ends at the first null.
 */
public final class GeneratorSequence implements Iterable {
    public final Invokable initial;
    public final Callback next;

    public GeneratorSequence(Invokable initial, Callback next) {
        this.initial = initial;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // 0: nothing computed yet, 1: nextValue holds the value to return, 2: it was returned.
            private int state;
            private Object nextValue;

            @Override
            public boolean hasNext() {
                if (state != 1) {
                    // Repeated hasNext calls reuse the cached value, and the following value is
                    // computed only after next. Example: initial gives 1 and next maps x to x < 3
                    // ? x + 1 : null, which yields 1, 2, 3.
                    nextValue = state == 0 ? initial.invoke() : next.invoke(nextValue);
                    state = 1;
                }
                // Once a null is cached, state stays 1, so hasNext keeps returning false without
                // calling next again; a null from initial gives an empty sequence.
                return nextValue != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = 2;
                return nextValue;
            }
        };
    }
}
