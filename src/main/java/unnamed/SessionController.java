/*
 * Holds the three dependencies that session control works with. The fields are final and are set
 * once, at construction.
 */
package unnamed;

/**
 * Controls the session over the session store, the preference store and the app configuration.
 */
public final class SessionController {
    public final SessionStore sessionStore;
    public final PreferenceStore preferenceStore;
    public final AppConfig appConfig;

    public SessionController(SessionStore sessionStore, PreferenceStore preferenceStore, AppConfig appConfig) {
        this.sessionStore = sessionStore;
        this.preferenceStore = preferenceStore;
        this.appConfig = appConfig;
    }
}
