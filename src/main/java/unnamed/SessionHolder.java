/*
 * The session starts as null inside a StateHolder, so observers see each change.
 */
package unnamed;

/**
 * Holds the current payment session (null until the session page sets one).
 */
public final class SessionHolder {
    public final StateHolder session = new StateHolder(null, 0);
}
