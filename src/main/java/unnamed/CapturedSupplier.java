/*
 * Supplies the value captured at construction on every invoke.
 */
package unnamed;

/**
 * Supplies its captured value (case 17: a cached session entry, PaymentFlowFunction:6).
 */
public final class CapturedSupplier extends LambdaBase implements Invokable {
    public final int caseId;
    public final Object value;

    public CapturedSupplier(int caseId, Object value) {
        super(0);
        this.caseId = caseId;
        this.value = value;
    }

    /**
     * caseId is not consulted, so every instance returns its value unchanged, null included.
     */
    @Override
    public Object invoke() {
        return value;
    }
}
