/*
 * Holds the Context that subclasses use to bind to and unbind from a service.
 */
package unnamed;

import android.content.Context;

/**
 * Base of the clients that bind an app-store service: the context that binds and unbinds.
 */
public class ServiceBinder {
    public final Context context;

    public ServiceBinder(Context context) {
        this.context = context;
    }
}
