/*
 * Wraps a single mutable HeldValue field, which stays null until a caller sets it.
 */
package unnamed;

public final class ContainerHolder {
    public HeldValue value;
}
