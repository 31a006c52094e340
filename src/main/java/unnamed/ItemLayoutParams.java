/*
 * Layout params that carry a Holder of the item view, created together with the params.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout params of a list item that keep a holder of the item's view until it is released.
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public final Holder holder;

    public ItemLayoutParams(int width, int height, View itemView) {
        super(width, height);
        // Holder here is the nested class below, not unnamed.Holder.
        this.holder = new Holder(itemView);
    }

    /**
     * Holds the item's view; release drops it.
     */
    public static final class Holder {
        public View itemView;

        public Holder(View itemView) {
            this.itemView = itemView;
        }

        public void release() {
            // After release, the params no longer reference the view, so the holder does not keep
            // it alive.
            itemView = null;
        }
    }
}
