/*
 * Starts an activity for a result under a registered key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Launches an activity for the result registered under key, with the key's request code.
 */
public final class LauncherHandle {
    public final int kind;
    public final ActivityResultRegistry registry;
    public final String key;

    public LauncherHandle(int kind, ActivityResultRegistry registry, String key) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
    }

    /**
     * Marks the key as waiting for a result, then starts the activity; onActivityResult delivers
     * to the callback at once only while the key waits.
     */
    public void launch(Activity activity, Intent intent) {
        // The key must be registered first: a missing key yields null, and unboxing it throws
        // NullPointerException before anything is marked or started.
        int requestCode = (Integer) registry.registered.get(key);
        // The key is marked before the activity starts, so it is already waiting when the result
        // comes back.
        registry.pendingKeys.add(key);
        activity.startActivityForResult(intent, requestCode);
    }
}
