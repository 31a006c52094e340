/*
 * A plain FrameLayout that adds only the constructor taking a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that hosts the Flutter overlay: its size and root surface control place the overlay
 * surface.
 */
public class OverlayHostView extends FrameLayout {
    public OverlayHostView(Context context) {
        super(context);
    }
}
