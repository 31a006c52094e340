/*
 * Static Android helpers with no state; the private constructor prevents instances.
 */
package unnamed;

import android.content.Context;

/**
 * Resource lookups and the dispatcher of a flow.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /**
     * A state holder's values are produced by whoever sets them, so the flow stays as it is;
     * collectors get them on the main thread.
     */
    public static StateHolder flowOn(StateHolder flow, TaskScheduler dispatcher) {
        return flow;
    }

    public static String getQuantityString(Context context, int id, int quantity, Object[] args) {
        // The quantity picks the plural form of the resource, and args fill its format
        // placeholders; an unknown id throws Resources.NotFoundException.
        return context.getResources().getQuantityString(id, quantity, args);
    }

    /**
     * The colour resource that the theme sets for attr, or the fallback colour resource.
     */
    public static int getThemeColor(Context context, int attr, int fallback) {
        return ThemeUtils.resolveColorRes(context, attr, fallback);
    }
}
