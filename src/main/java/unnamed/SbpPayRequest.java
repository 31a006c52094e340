package unnamed;

/**
 * The user's request to pay by SBP (the fast payment system).
 */
public final class SbpPayRequest {
}
