package unnamed;

/**
 * The preference store that SessionController is built with.
 */
public final class PreferenceStore {
}
