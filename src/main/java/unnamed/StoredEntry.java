/*
 * An immutable key and value pair; both strings are stored exactly as given.
 */
package unnamed;

/**
 * A key with the string value stored under it.
 */
public final class StoredEntry {
    public final String key;
    public final String value;

    public StoredEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
