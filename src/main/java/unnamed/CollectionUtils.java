/*
 * Helpers for the last element of a list and for joining items into text.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object last(List list) {
        // Empty lists throw here; lastOrNull returns null instead.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOrNull(List list) {
        // The null result cannot tell an empty list from a list whose last element is null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Joins the elements' texts with the separator, between prefix and postfix (null is empty).
     * The last two arguments are unused here.
     */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        // A null prefix or postfix counts as empty, so [1,2,3] with ", ", "[" and "]" gives "[1,
        // 2, 3]".
        StringBuilder builder = new StringBuilder(prefix != null ? prefix : "");
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            // The separator only goes between items, so an empty iterable yields just the prefix
            // and postfix.
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.append(postfix != null ? postfix : "").toString();
    }
}
