/*
 * Holds the PreferencesStore that its values are kept in, fixed at construction.
 */
package unnamed;

/**
 * String values stored by key in a preferences file.
 */
public final class KeyValueStorage {
    public final PreferencesStore preferencesStore;

    public KeyValueStorage(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }
}
