/*
 * Callback that forwards its argument to a PaymentRequestCreator, while the base class keeps the
 * reference details.
 */
package unnamed;

/**
 * A reference to a one-argument method of its receiver; caseIndex picks the method that the name
 * and signature describe.
 */
public final class ReferenceFunction extends FunctionReferenceBase implements Callback {
    public final int caseIndex;

    public ReferenceFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.caseIndex = caseIndex;
    }

    /**
     * The receiver must be a PaymentRequestCreator and the argument a RequestType, or the casts
     * throw ClassCastException; the creator's result is returned as is.
     */
    @Override
    public Object invoke(Object argument) {
        // Case 18 (the SBP payment request) is the only one built.
        return ((PaymentRequestCreator) receiver).createRequest((RequestType) argument);
    }
}
