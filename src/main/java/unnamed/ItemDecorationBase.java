/*
 * Base item decoration: onDraw draws nothing, and getItemOffsets releases the view's holder and
 * reports no offset on any side.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
   public void onDraw(Canvas canvas) {
   }

   public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState recyclerState) {
     // The cast throws ClassCastException if the view's layout params are not ItemLayoutParams.
     ItemLayoutParams params = (ItemLayoutParams)view.getLayoutParams();
     params.holder.release();
     rect.set(0, 0, 0, 0);
     return;
   }
}
