package unnamed;

/**
 * Makes the surfaces of platform views.
 */
public interface SurfaceFactory {
}
