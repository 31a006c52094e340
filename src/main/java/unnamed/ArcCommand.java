/*
 * Holds one ArcSegment, given at construction, in a final field.
 */
package unnamed;

/**
 * A turn of the shape's outline between two headings, drawn as its arc.
 */
public final class ArcCommand {
    public final ArcSegment arc;

    public ArcCommand(ArcSegment arc) {
        this.arc = arc;
    }
}
