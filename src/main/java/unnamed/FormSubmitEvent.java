/*
 * Bridge event carrying the operator name read from the submitted page, fixed at construction.
 */
package unnamed;

/**
 * The phone form was submitted, with the operator that the page names.
 */
public final class FormSubmitEvent implements JavaScriptBridgeEvent {
    public final String operatorName;

    public FormSubmitEvent(String operatorName) {
        this.operatorName = operatorName;
    }
}
