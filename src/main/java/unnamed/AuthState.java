package unnamed;

/**
 * Whether the store app's user is signed in: AuthorizedState, GuestState or UnauthorizedState.
 */
public interface AuthState {
}
