/*
 * Keeps the AppConfig passed to its constructor in a final field, so the reference stays fixed.
 */
package unnamed;

/**
 * Wraps the app configuration.
 */
public final class ConfigWrapper {
    public final AppConfig appConfig;

    public ConfigWrapper(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
