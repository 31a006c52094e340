/*
 * Holds a private copy of the list an adapter displays and redraws every row when a new list is
 * submitted.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list an adapter shows: submit replaces it and redraws the rows.
 */
public final class ListDiffer {
    public final RecyclerView.Adapter adapter;
    public List current = new ArrayList();

    public ListDiffer(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void submit(List items) {
        // The copy keeps later changes to the caller's list out of the adapter. A null list is
        // shown as empty.
        current = items != null ? new ArrayList(items) : new ArrayList();
        // Every row is rebound, with no per-item diff, so no change animations run.
        adapter.notifyDataSetChanged();
    }
}
