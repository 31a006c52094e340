/*
 * Keeps either a value set from outside through the database field or one built by a factory on
 * first getValue. The static instance is one shared holder.
 */
package unnamed;

/**
 * Holds a value that is built on first use: a fragment's view model, a DAO's database, or the
 * one shared instance kept in {@link #instance}.
 */
public class LazyHolder {
    public static volatile LazyHolder instance;

    public final int kind;
    public Object database;
    private ValueFactory factory;
    private Object value;

    public LazyHolder(int kind) {
        this.kind = kind;
    }

    public LazyHolder(ValueFactory factory) {
        this.kind = 0;
        this.factory = factory;
    }

    public synchronized Object getValue() {
        // A holder made with only a kind has no factory, so getValue returns null for it. A
        // factory result of null is not cached, so the factory runs again on the next call.
        if (value == null && factory != null) {
            value = factory.create();
        }
        return value;
    }
}
