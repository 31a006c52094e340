/*
 * Thin wrappers over String methods.
 */
package unnamed;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every literal occurrence; the arguments are not treated as a regular
        // expression.
        return text.replace(oldValue, newValue);
    }

    public static boolean isBlank(String text) {
        // trim drops characters up to U+0020, so tabs and newlines count as blank.
        return text.trim().isEmpty();
    }

    /**
     * The first index of term in text, or -1; the mask is unused here.
     */
    public static int indexOf(int mask, String text, String term, boolean ignoreCase) {
        // Both sides are lowercased in the default locale, so indexOf(0, "Hello", "LL", true)
        // gives 2.
        return ignoreCase ? text.toLowerCase().indexOf(term.toLowerCase()) : text.indexOf(term);
    }
}
