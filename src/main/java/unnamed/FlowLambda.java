/*
 * Runs one of two chain steps chosen by caseIndex: 9 forwards an SBP payment error, and every
 * other index parses a purchase check answer.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A step of a single chain, by case. 13: reads the purchase check answer (a NetworkResult) into a
 * single of PurchaseLoadSuccess; a non-2xx answer fails. 9: hands an SBP payment error to the SBP
 * presenter with its request.
 */
public final class FlowLambda extends LambdaBase implements Callback {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    public FlowLambda(int caseIndex, Object capturedA, Object capturedB) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public Object invoke(Object argument) {
        // For this case, capturedA must be the SbpPaymentPresenter and capturedB the
        // SbpPayRequest.
        if (caseIndex == 9) {
            ((SbpPaymentPresenter) capturedA).onPayError((Throwable) argument, (SbpPayRequest) capturedB);
            return UnitValue.INSTANCE;
        }
        NetworkResult result = (NetworkResult) argument;
        // The parsing sits inside the Invokable, so the answer is read only when something invokes
        // it, not when this step runs.
        Invokable answer = new Invokable() {
            @Override
            public Object invoke() {
                try {
                    JSONObject json = new JSONObject(result.checkStatus());
                    // final and status are required, while productType only has to be present:
                    // {"final":true,"status":"s"} gives PurchaseLoadSuccess(true, "s", false).
                    return new PurchaseLoadSuccess(json.getBoolean("final"), json.getString("status"), json.has("productType"));
                } catch (org.json.JSONException error) {
                    // A missing or mistyped field raises JSONException, which is rethrown as
                    // IllegalStateException with the original as its cause.
                    throw new IllegalStateException("Bad purchase check answer", error);
                }
            }
        };
        return new SourceSingle(answer, 1);
    }
}
