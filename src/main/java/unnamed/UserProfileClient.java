/*
 * Captures the app's package name once. getProfile returns a single that binds the service and
 * runs the query only when it is subscribed.
 */
package unnamed;

import android.content.Context;

/**
 * Reads the signed-in user's profile from the app-store app's profile service.
 */
public final class UserProfileClient {
    public final Context context;
    public final String packageName;

    public UserProfileClient(Context context) {
        this.context = context;
        // Read once here, so every request sends the same package name.
        this.packageName = context.getPackageName();
    }

    /**
     * On subscribe binds the profile service (PaymentFlowFunction:4) and emits the profile JSON; the
     * connection is unbound once the single ends.
     */
    public ReactiveSingle getProfile() {
        return new SourceSingle(new PaymentFlowFunction(4, this, packageName), 0);
    }
}
