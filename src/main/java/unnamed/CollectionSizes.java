/*
 * Gives a starting capacity for copying an Iterable into a list.
 */
package unnamed;

import java.util.Collection;

/**
 * The size to presize a list with when copying an Iterable.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /**
     * A collection's own size; 10 for any other Iterable.
     */
    public static int sizeOf(Iterable items) {
        // A collection's size is known up front; other iterables get 10 as a guess and the list
        // grows if needed.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
