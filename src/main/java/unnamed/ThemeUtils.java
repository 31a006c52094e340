/*
 * Static helpers only.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme lookups.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * The colour resource that the theme sets for attr, or the fallback colour resource.
     */
    public static int resolveColorRes(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed. A resourceId of 0 means the
        // attribute held a raw value rather than a resource, so the fallback is returned.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallback;
    }
}
