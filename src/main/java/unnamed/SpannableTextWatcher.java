/*
 * Text watcher that runs emoji processing on text newly entered into one EditText, through the
 * EmojiManager singleton. Only onTextChanged does any work, and the before and after hooks are
 * empty. When getLoadState returns 1 the changed range is processed at once. For states 0 and 3 it
 * registers an init callback bound to this EditText, created once and then reused, and any other
 * state does nothing. refreshSelection reprocesses a whole attached field and puts the selection
 * back afterward.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SpannableTextWatcher implements TextWatcher {
    public boolean enabled;
    public final EditText editText;
    public EditTextInitCallback spanWatcher;

    public SpannableTextWatcher(EditText editText) {
        this.editText = editText;
        enabled = true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    /**
     * Runs only when loadState is 1 and the widget is attached. It processes the whole editable,
     * then restores the selection saved before processing.
     */
    public static void refreshSelection(EditText widget, int loadState) {
        if (loadState == 1 && widget != null && widget.isAttachedToWindow()) {
            Editable editable = widget.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiManager emojiManager = EmojiManager.getInstance();
            emojiManager.process(editable, 0, editable == null ? 0 : editable.length());
            // If both ends were valid, the range is restored. If only one end was non-negative,
            // the cursor collapses to that end. If neither was, the selection is left as
            // processing made it.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(editable, selectionStart);
                    return;
                } else {
                    if (selectionEnd >= 0) {
                        Selection.setSelection(editable, selectionEnd);
                        return;
                    }
                    return;
                }
            }
            Selection.setSelection(editable, selectionStart, selectionEnd);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Skips layout-editor previews, a disabled watcher, a manager that does not exist yet,
        // shrinking edits and non-Spannable text. For example, replacing 1 character with 3 passes
        // (before 1, count 3), but replacing 3 with 1 does not.
        if (!this.editText.isInEditMode() && this.enabled && EmojiManager.instance != null && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiManager.getInstance().getLoadState();
            // States 0 and 3 fall through to registration below, state 1 processes at once, and
            // any other state returns without action.
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    Spannable spannable = (Spannable) charSequence;
                    // The range covers only the inserted characters: start 5 with count 2
                    // processes offsets 5 to 7.
                    EmojiManager.getInstance().process(spannable, start, count + start);
                    return;
                }
            }
            EmojiManager emojiManager = EmojiManager.getInstance();
            // The callback is created lazily and kept, so repeated changes register the same
            // object.
            if (this.spanWatcher == null) {
                this.spanWatcher = new EditTextInitCallback(this.editText);
            }
            emojiManager.registerWatcher(this.spanWatcher);
        }
    }
}
