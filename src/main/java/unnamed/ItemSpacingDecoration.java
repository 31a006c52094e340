/*
 * Adds vertical gaps around list rows according to each row's position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical list: top before the first row, between rows, bottom after the last row.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int between;
    public final int bottom;

    public ItemSpacingDecoration(int top, int between, int bottom) {
        this.top = top;
        this.between = between;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example with three rows, top 16, between 8 and bottom 24: row 0 gets 16 above, row 1
        // gets 8 above, and row 2 gets 8 above and 24 below; a single row gets both top and
        // bottom.
        outRect.set(0, position == 0 ? top : between, 0, position == count - 1 ? bottom : 0);
    }
}
