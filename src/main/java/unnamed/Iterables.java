package unnamed;

import java.util.Collection;

/**
 * Iterable helpers.
 */
public final class Iterables {
    /**
     * The size of a collection, or 10 for any other iterable.
     */
    public static int sizeOrDefault(Iterable items) {
        // Only a Collection is asked for its size; any other iterable is not walked and always
        // gives 10, whatever its length.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
