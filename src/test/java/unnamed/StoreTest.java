/*
 * Tests the clients that bind to the store app's profile and package services, backed by
 * StoreAppStandIn registered through Robolectric's package manager and bindService shadows. It
 * also covers install-identifier persistence, key-value reads and the app version name. The await
 * helper subscribes one callback for both value and error, so each test compares the outcome
 * object directly, whether it is data, null or an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.stub.StoreAppStandIn;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A one-slot array lets the anonymous callback write the result. Each await resets it first.
     */
    private final Object[] outcome = new Object[1];

    /** Registers the store stand-in with the package manager and bindService shadows. */
    private StoreAppStandIn installStore() {
        StoreAppStandIn store = new StoreAppStandIn();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(store.packageInfo());
        packages.addResolveInfoForIntent(new Intent(StoreAppStandIn.PROFILE_ACTION), store.resolveInfo(StoreAppStandIn.PROFILE_SERVICE));
        packages.addResolveInfoForIntent(new Intent(StoreAppStandIn.PACKAGE_ACTION), store.resolveInfo(StoreAppStandIn.PACKAGE_SERVICE));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(StoreAppStandIn.PROFILE_ACTION)
                .setComponent(StoreAppStandIn.PROFILE_SERVICE), StoreAppStandIn.PROFILE_SERVICE, store.profileBinder);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(StoreAppStandIn.PACKAGE_ACTION)
                .setComponent(StoreAppStandIn.PACKAGE_SERVICE), StoreAppStandIn.PACKAGE_SERVICE, store.packageBinder);
        return store;
    }

    /** Subscribes, runs the main Looper, and returns the value or the error. */
    private Object await(ReactiveSingle single) {
        // The "nothing" sentinel shows that no value or error arrived while the looper was idled.
        outcome[0] = "nothing";
        // The same callback serves as both success and error handler, so either outcome lands in
        // the slot.
        Callback keep = new Callback() {
            @Override
            public Object invoke(Object value) {
                outcome[0] = value;
                return UnitValue.INSTANCE;
            }
        };
        single.subscribe(new CallbackObserver(keep, keep));
        // A single idle must be enough, so results that complete after it are seen as "nothing".
        shadowOf(Looper.getMainLooper()).idle();
        return outcome[0];
    }

    /** The bound profile service's answer is emitted, then the connection is unbound. */
    @Test
    public void profileIsEmittedAndConnectionUnbound() throws Exception {
        StoreAppStandIn store = installStore();
        JSONObject profile = new JSONObject((String) await(new UserProfileClient(app).getProfile()));
        assertEquals(store.userId, profile.getString("userId"));
        assertEquals(app.getPackageName(), profile.getString("packageName"));
        // Exactly one connection is unbound, and it is the profile connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertTrue(shadowOf(app).getUnboundServiceConnections().get(0) instanceof UserProfileServiceConnection);
    }

    /** Rules: neither store package, no service resolving, bindService refused. */
    @Test
    public void profileErrors() {
        UserProfileClient client = new UserProfileClient(app);
        // Nothing is installed yet, so the client is expected to report the store as missing.
        assertTrue(await(client.getProfile()) instanceof StoreNotInstalledException);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        StoreAppStandIn store = new StoreAppStandIn();
        PackageInfo qa = store.packageInfo();
        // A second package name, which the client is expected to accept as the store. This moves
        // the failure from "not installed" to "service unavailable".
        qa.packageName = "ru.vk.store.qa";
        packages.installPackage(qa);
        assertTrue(await(client.getProfile()) instanceof StoreServiceUnavailableException);
        packages.addResolveInfoForIntent(new Intent(StoreAppStandIn.PROFILE_ACTION), store.resolveInfo(StoreAppStandIn.PROFILE_SERVICE));
        // Now the service resolves but the bind is refused, which is expected to give the same
        // unavailable error.
        shadowOf(app).declareActionUnbindable(StoreAppStandIn.PROFILE_ACTION);
        assertTrue(await(client.getProfile()) instanceof StoreServiceUnavailableException);
    }

    /** The package service answers what the store recorded for this app, or null. */
    @Test
    public void packageServiceData() {
        StoreAppStandIn store = installStore();
        PackageServiceClient client = new PackageServiceClient(app);
        // Before the store has recorded an install for this app, the answer is null.
        assertNull(await(client.getInstallIdentifier()));
        store.install(app.getPackageName(), 3);
        InstallIdentifier identifier = (InstallIdentifier) await(client.getInstallIdentifier());
        assertEquals(store.installs.get(app.getPackageName())[0], identifier.installationId);
        assertEquals(3, identifier.versionCode.value);
        // Two unbinds, one per getInstallIdentifier call, show that each request opens and closes
        // its own connection.
        assertEquals(2, shadowOf(app).getUnboundServiceConnections().size());
    }

    /** Saved on first install and on update; a stale identifier or an old one is not saved. */
    @Test
    public void installIdentifierSavedOnFirstInstallOrUpdate() {
        StoreAppStandIn store = installStore();
        InstallIdentifierStorage storage = new InstallIdentifierStorage(new PreferencesProvider(app, "install"));
        InstallIdentifierUpdater updater = new InstallIdentifierUpdater(storage, new PackageServiceClient(app));
        // Worked trace: the store records version 5. update(6) does not match, so nothing is
        // saved. update(5) matches, so the store's id and 5 are saved.
        store.install(app.getPackageName(), 5);
        updater.update(new VersionCode(6));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(storage.load());
        updater.update(new VersionCode(5));
        shadowOf(Looper.getMainLooper()).idle();
        String id = storage.load().installationId;
        assertEquals(store.installs.get(app.getPackageName())[0], id);
        assertEquals(5, storage.load().versionCode.value);
        // The store moves to 6. update(7) does not match, so 5 stays. update(6) matches, so 6 is
        // saved and the first id is kept.
        store.install(app.getPackageName(), 6);
        updater.update(new VersionCode(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, storage.load().versionCode.value);
        updater.update(new VersionCode(6));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, storage.load().versionCode.value);
        assertEquals(id, storage.load().installationId);
    }

    /** A stored value is read, a key without one gives null; versionName, null on failure. */
    @Test
    public void storedValueAndVersionName() {
        PreferencesStore preferences = new PreferencesStore(app, "values");
        // commit writes synchronously, so the value is present before the read.
        preferences.preferences.edit().putString("key", "value").commit();
        StorageHolder holder = new StorageHolder(new KeyValueStorage(preferences));
        StoredEntry entry = (StoredEntry) await(holder.read("key"));
        assertEquals("key", entry.key);
        assertEquals("value", entry.value);
        assertNull(await(holder.read("other")));

        // Sets the version name in Robolectric's mutable package info for this app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.3";
        assertEquals("1.2.3", new AppInfoProvider(app).versionName.getValue());
        // Reporting a package name that is not installed makes the package lookup fail, and the
        // provider is expected to give null instead of throwing.
        Context missing = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        };
        assertNull(new AppInfoProvider(missing).versionName.getValue());
    }
}
