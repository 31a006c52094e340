/*
 * Lets a wrapped Iterable hand out one iterator; every later call fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence so that it can be iterated only once.
 */
public final class OnceSequence implements Iterable {
    private final AtomicReference<Iterable> sequence;

    public OnceSequence(Iterable sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet is atomic, so when two threads call at once exactly one gets the source and
        // the other sees null.
        Iterable source = sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
