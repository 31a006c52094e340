package unnamed;

/**
 * The client through which PurchaseStore talks to the backend.
 */
public final class ClientApi {
}
