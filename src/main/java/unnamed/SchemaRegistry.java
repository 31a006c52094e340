/*
 * Gives each message class one shared Schema. The Schema counts a message's encoded size once and
 * stores that size in the message.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one schema per message class.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public Schema schemaFor(Class<?> messageClass) {
        // computeIfAbsent on a ConcurrentHashMap runs the factory at most once per class, so
        // concurrent callers get the same Schema.
        return schemas.computeIfAbsent(messageClass, type -> new Schema());
    }

    /**
     * Finishes messages of one class before they are frozen.
     */
    public static final class Schema {
        /**
         * Keeps the message's size: it no longer changes once frozen.
         */
        public void finish(SizedMessage message) {
            try {
                // On the first call memoizedSize is still -1, so the size is counted by writing
                // the message out. An I/O failure is rethrown unchecked.
                message.memoizedSize = message.getSerializedSize(this);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
