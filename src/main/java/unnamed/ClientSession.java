/*
 * Holds a client configuration together with its session data, both fixed at construction.
 */
package unnamed;

public final class ClientSession {
    public final ClientConfig config;
    public final SessionData session;

    public ClientSession(ClientConfig config, SessionData session) {
        this.config = config;
        this.session = session;
    }
}
