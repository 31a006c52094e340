/*
 * Remembers the last chosen payment method across app restarts.
 */
package unnamed;

import android.content.Context;

/**
 * Saves the type and id of the payment method selected last in the app's preferences ("paysheet").
 */
public final class SelectedMethodStore {
    public final Context context;

    public SelectedMethodStore(Context context) {
        this.context = context;
    }

    public void onSelected(UiItem method) {
        // Both keys go into one edit, so they are saved together. apply writes to disk in the
        // background and does not report failures.
        context.getSharedPreferences("paysheet", Context.MODE_PRIVATE).edit()
                .putString("selectedMethodType", method.type).putString("selectedMethodId", method.id).apply();
    }
}
