/*
 * Forwards to SdkUtils.unbindServiceSafely, so an unbound connection is ignored while other
 * exceptions still propagate.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * The unbind helper under the name the package service code uses.
 */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static void unbindSafely(Context context, ServiceConnection connection) {
        SdkUtils.unbindServiceSafely(context, connection);
    }
}
