/*
 * Opens a named SharedPreferences file once at construction; MODE_PRIVATE limits it to this app.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One private shared-preferences file of the app.
 */
public class PreferencesProvider {
    public final SharedPreferences preferences;

    public PreferencesProvider(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
