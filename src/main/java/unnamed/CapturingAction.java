/*
 * Runs one of three actions over the two captured values, picked by caseId at invoke time.
 */
package unnamed;

/**
 * An action over two captured values, picked by caseId: 6 unbinds the profile service connection
 * (PaymentFlowFunction:4), 8 gives a session's cached token entry or null (PaymentFlowFunction:12),
 * 15 builds the payment extras request (PaymentFlowFunction:15).
 */
public final class CapturingAction extends LambdaBase implements Invokable {
    public final int caseId;
    public final Object capturedA;
    public final Object capturedB;

    public CapturingAction(int caseId, Object capturedA, Object capturedB) {
        super(0);
        this.caseId = caseId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Runs the action for its side effect and discards any result.
     */
    public void execute() {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 6:
                // Expects capturedA to be a UserProfileClient; its context and capturedB go into
                // flow function 0, which receives a termination event.
                return new PaymentFlowFunction(0, ((UserProfileClient) capturedA).context, capturedB).invoke(new TerminationEvent());
            case 8: {
                String token = ((PaymentsRepository) capturedA).cache.token;
                // A missing token gives null rather than an entry, so callers must treat null as
                // "no cached session".
                return token == null ? null : new CachedEntry((String) capturedB, token);
            }
            // Handles 15 and any other caseId by delegating to action task 15 with both captured
            // values.
            default:
                return new PurchaseActionTask(15, capturedA, capturedB).invoke();
        }
    }
}
