/*
 * Pairs a line segment with the point it starts from, so the line's direction can be measured.
 */
package unnamed;

/**
 * A line of the shape's outline, from (startX, startY) to its segment's end.
 */
public final class LineCommand {
    public final LineSegment segment;
    public final float startX;
    public final float startY;

    public LineCommand(LineSegment segment, float startX, float startY) {
        this.segment = segment;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * The line's angle in degrees, from -90 to 90: the arc tangent of its slope.
     */
    public float computeHeading() {
        // Example: from (0,0) to (1,1) the slope is 1, giving 45. From (0,0) to (-1,-1) also gives
        // 45, so the direction along the line is lost. Equal x values give ±90, or NaN when both
        // points are the same.
        return (float) Math.toDegrees(Math.atan((segment.y - startY) / (segment.x - startX)));
    }
}
