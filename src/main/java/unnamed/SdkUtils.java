/*
 * Small static helpers that probe the package manager and unbind services without failing.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

/**
 * Small helpers around the app-store app: package presence, a safe unbind, and the channel's
 * "nothing received" marker.
 */
public final class SdkUtils {
    /**
     * One shared object that carries no data. It only marks that the channel delivered nothing.
     */
    public static final Object CHANNEL_FAILED = new FailedResult();

    private SdkUtils() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra package details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unbinds the connection; a connection that is not (or no longer) bound is ignored.
     */
    public static void unbindServiceSafely(Context context, ServiceConnection connection) {
        try {
            // Only IllegalArgumentException, which Android throws for a connection that is not
            // bound, is swallowed. Other exceptions still propagate.
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // not bound
        }
    }
}
