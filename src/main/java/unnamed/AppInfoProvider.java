/*
 * versionName is a LazyValue over ProviderTask case 18, built in the constructor from this object.
 * getPackageInfo queries the PackageManager with flags 0, so only basic package data comes back,
 * and it throws NameNotFoundException for an unknown package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the running app: its versionName, or null when the lookup fails (ProviderTask's
 * default case).
 */
public final class AppInfoProvider {
    public final Context context;
    public final LazyValue versionName;

    public AppInfoProvider(Context context) {
        this.context = context;
        this.versionName = new LazyValue(new ProviderTask(18, this));
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0);
    }
}
