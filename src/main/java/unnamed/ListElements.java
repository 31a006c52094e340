/*
 * Helpers for reading list elements.
 */
package unnamed;

import java.util.List;

/**
 * List element helpers.
 */
public final class ListElements {
    /**
     * The first element, or null for an empty list.
     */
    public static Object first(List list) {
        // A null element at index 0 also returns null, the same as an empty list.
        return list.isEmpty() ? null : list.get(0);
    }
}
