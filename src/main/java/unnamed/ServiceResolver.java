/*
 * Turns the result of a service query into a component name that can be bound.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

/**
 * Picks the service component that an intent query resolved to.
 */
public final class ServiceResolver {
    private ServiceResolver() {
    }

    /**
     * The first resolved service, or null when none resolved.
     */
    public static ComponentName findComponent(List<ResolveInfo> services) {
        // Entries are checked in list order. Those with no serviceInfo are skipped, and an empty
        // list gives null.
        for (ResolveInfo info : services) {
            ServiceInfo service = info.serviceInfo;
            if (service != null) {
                // The component is built from the service's package name and its class name.
                return new ComponentName(service.packageName, service.name);
            }
        }
        return null;
    }
}
