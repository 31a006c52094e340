package unnamed;

/**
 * The configuration source that Resolver is built with.
 */
public final class ConfigSource {
}
