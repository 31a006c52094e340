/*
 * Resets the builder using the scaled image size, then draws one line to a point that many units
 * along the x axis.
 */
package unnamed;

public final class RotateTransformation extends PathTransformation {
    @Override
    public final void transform(VectorPathBuilder vectorPathBuilder, float scaleFactor, float imageSize) {
        vectorPathBuilder.reset(imageSize * scaleFactor, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (imageSize * scaleFactor, 0); size
        // 10 at scale 2 gives (20, 0).
        float xPos = (float) (Math.sin(Math.toRadians(90.0d)) * imageSize * scaleFactor);
        float yPos = (float) (Math.sin(Math.toRadians(0.0d)) * imageSize * scaleFactor);
        vectorPathBuilder.lineTo(xPos, yPos);
    }

    public RotateTransformation(int kind) {
        super(kind);
    }
}
