/*
 * Backed by an empty entry set, so size is 0 and get returns null, while put throws
 * UnsupportedOperationException as AbstractMap does by default.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The header map of a request that sends no headers of its own: always empty.
 */
public final class EmptyHeaders extends AbstractMap {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    private EmptyHeaders() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
