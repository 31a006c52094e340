package unnamed;

/**
 * The user repository that ProductService is built with.
 */
public final class UserRepository {
}
