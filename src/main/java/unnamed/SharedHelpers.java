/*
 * Unrelated small helpers for callbacks, bundles and metrics serialization.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

/**
 * Helpers shared by several parts.
 */
public class SharedHelpers {

    /**
     * Delivers the payload's value to its receiver.
     */
    public void deliver(CallbackPayload payload) {
        payload.receiver.invoke(payload.value);
    }

    public static Object getParcelable(Bundle bundle, String key, Class type) {
        // Android 13 and later use the typed overload; older versions fall back to the untyped
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, type);
        }
        return bundle.getParcelable(key);
    }

    /**
     * The event as JSON text: {"name":…,"params":{…}}.
     */
    public static String serialize(MetricsEvent event) {
        try {
            // For name open and params {a: 1} this gives {"name":"open","params":{"a":1}}. A
            // JSONException becomes an IllegalArgumentException.
            return new org.json.JSONObject().put("name", event.name)
                    .put("params", new org.json.JSONObject(event.params)).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
