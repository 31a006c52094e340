/*
 * Runs one binder transaction when the service connects. It writes the interface token and the
 * package name, calls GET_USER_PROFILE, and sends the reply string to onProfile or any failure to
 * onError. A disconnect also reports an error.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Asks the bound profile service for the profile of a package and hands the answer on.
 */
public final class UserProfileServiceConnection implements ServiceConnection {
    /**
     * The service checks this interface token first, so it must match the service side exactly.
     */
    public static final String DESCRIPTOR = "ru.vk.store.provider.user.RemoteUserProfileProvider";
    public static final int GET_USER_PROFILE = 1;

    public final String packageName;
    public final Callback onProfile;
    public final Callback onError;

    public UserProfileServiceConnection(String packageName, Callback onProfile, Callback onError) {
        this.packageName = packageName;
        this.onProfile = onProfile;
        this.onError = onError;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String profile;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            service.transact(GET_USER_PROFILE, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply, so
            // remote failures reach onError as well.
            reply.readException();
            profile = reply.readString();
        } catch (Throwable error) {
            onError.invoke(error);
            return;
        } finally {
            // Both parcels are recycled on every path, before either callback runs.
            data.recycle();
            reply.recycle();
        }
        // Called outside the try, so an exception thrown by onProfile is never reported to
        // onError.
        onProfile.invoke(profile);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        onError.invoke(new StoreServiceUnavailableException());
    }
}
