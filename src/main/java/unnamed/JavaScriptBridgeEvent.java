package unnamed;

/**
 * An event that the mobile payment page posts through the bridge.
 */
public interface JavaScriptBridgeEvent {
}
