/*
 * Holds one AtomicReference, starting at null, in a final public field for sharing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder {
    public final AtomicReference reference = new AtomicReference(null);
}
