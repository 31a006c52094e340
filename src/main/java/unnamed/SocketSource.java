package unnamed;

/**
 * The socket source that PaymentClient is built with.
 */
public final class SocketSource {
}
