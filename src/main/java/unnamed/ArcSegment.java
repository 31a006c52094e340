/*
 * Adds an arc of a fixed oval to an android Path; startHeading and sweep stay mutable and are read
 * at each draw.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc of the oval in (left, top, right, bottom), from startHeading through sweep degrees.
 */
public final class ArcSegment extends PathCommand {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startHeading;
    public float sweep;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    protected void drawUntransformed(Path path) {
        // With forceMoveTo false, a line joins the path's current point to the arc's start instead
        // of opening a new contour.
        path.arcTo(new RectF(left, top, right, bottom), startHeading, sweep, false);
    }
}
