/*
 * Each subclass adds its segment using the scale factor and image size it is given; kind is fixed
 * at construction.
 */
package unnamed;

/**
 * Builds one part of a shape (a corner or an edge) into a VectorPathBuilder.
 */
public abstract class PathTransformation {
    public final int kind;

    public PathTransformation(int kind) {
        this.kind = kind;
    }

    public abstract void transform(VectorPathBuilder vectorPathBuilder, float scaleFactor, float imageSize);
}
