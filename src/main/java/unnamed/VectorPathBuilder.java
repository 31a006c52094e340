/*
 * Builds a path from line segments while tracking a pen position and a heading in degrees. lineTo
 * appends each segment to drawCommands, which render replays in order onto a Path through the
 * given Matrix. It also queues a turn arc and the line itself in pendingCommands. reset clears
 * both lists, sets the heading and moves the pen to (0, radius), and the constructor starts at the
 * origin with heading 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class VectorPathBuilder {
    public final ArrayList drawCommands = new ArrayList();
    public float currentX;
    public float currentY;
    public float radius;
    public final ArrayList pendingCommands = new ArrayList();
    public float startAngle;
    public float heading;

    public VectorPathBuilder() {
        reset(0.0F, 270.0F, 0.0F);
    }

    /**
     * Turns of at most 180 degrees queue a zero-length arc at the pen and adopt the new heading.
     * The turn is measured as (new - old + 360) % 360, so going from 350 to 10 gives a sweep of
     * 20.
     */
    public final void rotateTo(float newHeading) {
        float heading = this.heading;

        if (heading != newHeading) {

            float difference = (newHeading - heading + 360) % 360;

            if (!(difference > 180)) {
                ArcSegment op = new ArcSegment(currentX, currentY, currentX, currentY);
                op.startHeading = this.heading;
                op.sweep = difference;

                pendingCommands.add(new ArcCommand(op));
                this.heading = newHeading;
            }
        }
    }

    public final void render(Matrix matrix, Path path) {
        ArrayList commands = this.drawCommands;
        int size = commands.size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) commands.get(i)).draw(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineSegment segment = new LineSegment();
        segment.x = x;
        segment.y = y;

        this.drawCommands.add(segment);

        LineCommand command = new LineCommand(segment, currentX, currentY);
        // The line's own heading plus 270 gives the target heading. The turn is queued before the
        // line, so pendingCommands keeps the order turn, then move.
        float angle = command.computeHeading() + 270;

        float newHeading = command.computeHeading() + 270;

        rotateTo(angle);
        pendingCommands.add(command);

        // heading is set again after rotateTo, so it matches the line even when rotateTo queued no
        // turn.
        this.heading = newHeading;
        this.currentX = x;
        this.currentY = y;
    }

    /**
     * startAngle is direction plus offsetAngle taken modulo 360: for example, 270 + 180 gives 90.
     */
    public final void reset(float newRadius, float direction, float offsetAngle) {
        this.radius = newRadius;
        this.heading = direction;
        this.startAngle = (direction + offsetAngle) % 360;
        this.currentX = 0.0F;
        this.currentY = newRadius;

        this.drawCommands.clear();
        this.pendingCommands.clear();
    }
}
