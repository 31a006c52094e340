/*
 * Each store has one SessionHolder, created with the store and never replaced.
 */
package unnamed;

/**
 * The session store that SessionController is built with; the web session page keeps the
 * session in its holder.
 */
public final class SessionStore {
    public final SessionHolder holder = new SessionHolder();
}
