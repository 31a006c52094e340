/*
 * Holds the AppConfig it is given in a public final field that never changes afterwards.
 */
package unnamed;

/**
 * Maps the app configuration.
 */
public final class ConfigMapper {
    public final AppConfig appConfig;

    public ConfigMapper(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
