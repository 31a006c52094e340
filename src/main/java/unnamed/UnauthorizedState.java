package unnamed;

/**
 * The user is not signed in.
 */
public final class UnauthorizedState implements AuthState {
}
