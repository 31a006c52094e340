package unnamed;

/**
 * A value that a ContainerHolder holds.
 */
public interface HeldValue {
}
