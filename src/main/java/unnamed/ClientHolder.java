/*
 * Holds one LoggerHolder, fixed at construction, and exposes it through the public final client
 * field.
 */
package unnamed;

public final class ClientHolder {
    public final LoggerHolder client;

    public ClientHolder(LoggerHolder loggerHolder) {
        this.client = loggerHolder;
    }
}
