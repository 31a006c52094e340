package unnamed;

/**
 * The account source that AccountWrapper is built with.
 */
public final class AccountSource {
}
