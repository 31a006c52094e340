package unnamed.stub;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app-store app (the store package that the code names), which these machines lack: its user
 * profile service and its package service, as binders that answer from this object's state (the
 * signed-in user, and the installations it recorded). It reports no purchases. A run registers it
 * with Robolectric's package manager shadow (packageInfo, resolveInfo for each action) and
 * ShadowApplication.setComponentNameAndServiceForBindServiceForIntent (each action's intent with
 * its component, and the binder below).
 */
public final class StoreAppStandIn {
    public static final String PACKAGE = "ru.vk.store";
    public static final String PROFILE_ACTION = "ru.vk.store.provider.user.RemoteUserProfileProvider";
    public static final String PACKAGE_ACTION = "unnamed.provider.pkg.RemotePackageProvider";
    public static final ComponentName PROFILE_SERVICE = new ComponentName(PACKAGE, PACKAGE + ".UserProfileService");
    public static final ComponentName PACKAGE_SERVICE = new ComponentName(PACKAGE, PACKAGE + ".PackageService");

    /** The signed-in user's id. */
    public final String userId = UUID.randomUUID().toString();
    /** Package name to {installationId, versionCode, installationDate}. */
    public final Map<String, Object[]> installs = new HashMap<>();

    /**
     * Records an install of the package, or its update to versionCode (same installation id).
     */
    public synchronized void install(String packageName, long versionCode) {
        Object[] record = installs.get(packageName);
        if (record == null) {
            installs.put(packageName, new Object[]{UUID.randomUUID().toString(), versionCode, System.currentTimeMillis()});
        } else {
            record[1] = versionCode;
        }
    }

    public PackageInfo packageInfo() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        return info;
    }

    public ResolveInfo resolveInfo(ComponentName component) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = component.getPackageName();
        info.serviceInfo.name = component.getClassName();
        return info;
    }

    /** Code 1 with a caller package name: the profile JSON of the signed-in user. */
    public final Binder profileBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Every code but 1 returns false without calling Binder.onTransact, so framework
            // transactions such as INTERFACE_TRANSACTION get no answer here, unlike a plain
            // Binder, which answers them itself.
            if (code != 1) {
                return false;
            }
            data.enforceInterface(PROFILE_ACTION);
            String caller = data.readString();
            try {
                reply.writeNoException();
                reply.writeString(new JSONObject().put("userId", userId).put("packageName", caller).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
    };

    /** Code 1 with a package name: 1 and the recorded installation, or 0 when none is recorded. */
    public final Binder packageBinder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // As in profileBinder, codes other than 1 skip Binder's own handling and simply return
            // false.
            if (code != 1) {
                return false;
            }
            data.enforceInterface(PACKAGE_ACTION);
            Object[] record;
            synchronized (StoreAppStandIn.this) {
                Object[] found = installs.get(data.readString());
                record = found == null ? null : found.clone();
            }
            reply.writeNoException();
            if (record == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                reply.writeString((String) record[0]);
                reply.writeLong((Long) record[1]);
                reply.writeLong((Long) record[2]);
            }
            return true;
        }
    };
}
