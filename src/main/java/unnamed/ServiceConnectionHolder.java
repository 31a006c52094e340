/*
 * A mutable box whose connection starts as null and is set from outside.
 */
package unnamed;

/**
 * Holds the connection of one bind, so the unbind action can reach it.
 */
public final class ServiceConnectionHolder {
    public Object connection;
}
