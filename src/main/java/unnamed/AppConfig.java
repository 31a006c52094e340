package unnamed;

/**
 * The app configuration that ConfigWrapper, ConfigMapper and SessionController are built with.
 */
public final class AppConfig {
}
