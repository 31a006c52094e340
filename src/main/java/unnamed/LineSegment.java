/*
 * Path command for one straight edge to an absolute point.
 */
package unnamed;

import android.graphics.Path;

/**
 * A straight line from the path's current point to (x, y).
 */
public final class LineSegment extends PathCommand {
    public float x;
    public float y;

    @Override
    protected void drawUntransformed(Path path) {
        // lineTo starts at whatever point earlier commands left, so this command's order in the
        // outline matters.
        path.lineTo(x, y);
    }
}
