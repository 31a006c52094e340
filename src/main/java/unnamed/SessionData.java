package unnamed;

/**
 * The session part of a ClientSession.
 */
public interface SessionData {
}
