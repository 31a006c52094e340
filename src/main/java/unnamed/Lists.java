/*
 * Helpers that build small lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * List builders.
 */
public final class Lists {
    public static List listOf(Object element) {
        // An immutable one-element list. The element may be null.
        return Collections.singletonList(element);
    }
}
