package unnamed;

/**
 * The user is signed in.
 */
public final class AuthorizedState implements AuthState {
}
