/*
 * Adds nothing to PreferencesProvider; it opens whichever file the caller names.
 */
package unnamed;

import android.content.Context;

/**
 * The preferences file that the key-value storage reads.
 */
public final class PreferencesStore extends PreferencesProvider {
    public PreferencesStore(Context context, String name) {
        super(context, name);
    }
}
