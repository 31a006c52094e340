package unnamed;

/**
 * The user goes on as a guest, which counts as authorized.
 */
public final class GuestState implements AuthState {
}
