package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's state handed to item decorations.
 */
public final class RecyclerState extends RecyclerView.State {
}
