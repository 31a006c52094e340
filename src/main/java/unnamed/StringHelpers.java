/*
 * Forwards each call to the method of the same name in StringUtils, so both classes behave
 * identically.
 */
package unnamed;

/**
 * String helpers.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringUtils.replace(text, oldValue, newValue);
    }

    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }
}
