/*
 * Hands its EditText to SpannableTextWatcher.refreshSelection with the manager's current load
 * state, which is 1 when EmojiManager calls it after loading.
 */
package unnamed;

import android.widget.EditText;

/**
 * Processes an EditText's whole text once the emoji table has loaded.
 */
public final class EditTextInitCallback {
    public final EditText editText;

    public EditTextInitCallback(EditText editText) {
        this.editText = editText;
    }

    public void onInitialized() {
        SpannableTextWatcher.refreshSelection(editText, EmojiManager.getInstance().getLoadState());
    }
}
