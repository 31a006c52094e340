/*
 * Applies one step of a reactive chain; caseId chooses the step and captured holds the object that
 * step needs.
 */
package unnamed;

/**
 * One step of a chain, picked by caseId: 2 sets a data store's final failure, 6 wraps a loaded
 * token into the session's entry,
 * 16 reads a confirmation answer, 18 stores a loaded token in the cache, 28 parses the payment
 * extras answer.
 */
public final class FlowStepFunction extends LambdaBase implements Callback {
    public final int caseId;
    public final Object captured;

    public FlowStepFunction(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object argument) {
        switch (caseId) {
            case 2:
                // The data store's scope ended: a failure becomes the store's final state.
                if (argument != null) {
                    ((StateHolder) captured).setValue(argument);
                }
                // The step yields UnitValue either way, and a null argument leaves the store as it
                // was.
                return UnitValue.INSTANCE;
            case 6:
                // Pairs the captured string with the loaded token.
                return new CachedEntry((String) captured, (String) argument);
            case 16:
                return ((ConfirmPurchaseDataSource) captured).read((NetworkResult) argument);
            case 18:
                ((SessionCache) captured).token = (String) argument;
                // The token itself is passed on, so later steps still receive it after it is
                // cached.
                return argument;
            // Any caseId without its own case, 28 included, parses the answer as payment extras.
            default:
                return PaymentExtrasResponseDto.parse(((NetworkResult) argument).checkStatus());
        }
    }
}
