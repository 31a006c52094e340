/*
 * Thin immutable wrapper that passes one ThemeConfig on to its users.
 */
package unnamed;

/**
 * Holds the theme configuration.
 */
public final class ThemeHolder {
    public final ThemeConfig config;

    public ThemeHolder(ThemeConfig config) {
        this.config = config;
    }
}
