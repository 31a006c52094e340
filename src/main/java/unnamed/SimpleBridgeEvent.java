/*
 * Enum constants, so each such event is a single shared instance that can be compared with ==.
 */
package unnamed;

/**
 * The bridge events that carry no data.
 */
public enum SimpleBridgeEvent implements JavaScriptBridgeEvent {
    FORM_SHOWN,
    PHONE_ERROR,
    CODE_ERROR,
    RESEND_CODE,
    UNKNOWN
}
