/*
 * Reads another app's install record for a package name over a raw Binder transaction.
 * getInstallIdentifier wraps the work in a single that runs on subscribe. fetch resolves the
 * service, binds it, sends one request, unbinds, and reports through the success or error
 * callback. The unbind task is built before the connection and reaches it through a shared holder,
 * so every exit path can release the binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Asks the app-store app's package service what it recorded for the installation of a package:
 * an InstallIdentifier, or null when it knows none.
 */
public final class PackageServiceClient extends ServiceBinder {
    /**
     * The same string serves as the intent action that finds the service and as the interface
     * token written first into each request.
     */
    public static final String ACTION = "unnamed.provider.pkg.RemotePackageProvider";
    public static final int GET_INSTALL_IDENTIFIER = 1;

    public PackageServiceClient(Context context) {
        super(context);
    }

    /**
     * On subscribe fetches this app's identifier (PaymentFlowFunction:1).
     */
    public ReactiveSingle getInstallIdentifier() {
        return new SourceSingle(new PaymentFlowFunction(this, context), 0);
    }

    /**
     * Binds the package service, asks it once, unbinds, and passes the answer to onSuccess or
     * the failure to onError.
     */
    public static void fetch(PackageServiceClient service, Context context, String packageName, Callback onSuccess, Callback onError) {
        Intent intent = new Intent(ACTION);
        // No matching service means there is nothing to ask, so the error is reported without
        // binding.
        ComponentName component = ServiceResolver.findComponent(context.getPackageManager().queryIntentServices(intent, 0));
        if (component == null) {
            onError.invoke(new StoreServiceUnavailableException());
            return;
        }
        intent.setComponent(component);
        // Created before the connection exists, so the unbind task can take the holder now and
        // read its connection field later.
        ServiceConnectionHolder holder = new ServiceConnectionHolder();
        PurchaseActionTask unbind = new PurchaseActionTask(6, service, holder);
        holder.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                InstallIdentifier identifier = null;
                try {
                    // The request is the token and then the package name. The reply holds an
                    // exception header, then a presence flag and, when the flag is nonzero, the
                    // name, the version code and a second long, in that order.
                    data.writeInterfaceToken(ACTION);
                    data.writeString(packageName);
                    binder.transact(GET_INSTALL_IDENTIFIER, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        identifier = new InstallIdentifier(reply.readString(), new VersionCode(reply.readLong()), reply.readLong());
                    }
                } catch (Throwable error) {
                    // On failure the binding is released first, then onError runs and onSuccess is
                    // skipped.
                    unbind.invoke();
                    onError.invoke(error);
                    return;
                } finally {
                    // This runs on both the success and failure paths, so both parcels are always
                    // recycled.
                    data.recycle();
                    reply.recycle();
                }
                unbind.invoke();
                // identifier stays null when the reply's flag is 0, and callers receive that as a
                // null success.
                onSuccess.invoke(identifier);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                onError.invoke(new StoreServiceUnavailableException());
            }
        };
        // A false return means binding never started; the unbind task still runs before the error
        // is reported.
        if (!context.bindService(intent, (ServiceConnection) holder.connection, Context.BIND_AUTO_CREATE)) {
            unbind.invoke();
            onError.invoke(new StoreServiceUnavailableException());
        }
    }
}
