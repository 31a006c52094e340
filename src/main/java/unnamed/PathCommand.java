/*
 * A template for path steps: subclasses draw in local coordinates, and draw wraps each step
 * between the inverse and the forward transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One drawing step of a shape's path.
 */
public abstract class PathCommand {
    /**
     * Draws the step in the shape's own coordinates: the path is taken back through the inverse
     * of transform, drawn on, then put through transform again.
     */
    public final void draw(Matrix transform, Path path) {
        // Example: with a 2x scale the path is first halved, the step is drawn in unscaled units,
        // and then the whole path is doubled again.
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        drawUntransformed(path);
        path.transform(transform);
    }

    protected abstract void drawUntransformed(Path path);
}
