package unnamed;

import android.os.Build;
import android.os.Bundle;

/**
 * Helpers shared by several parts.
 */
public class SharedHelpers {

    public static Object getParcelable(Bundle bundle, String key, Class type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        return bundle.getParcelable(key);
    }
}
