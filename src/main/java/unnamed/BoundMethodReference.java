/*
 * Calls a bound method chosen by caseIndex on the receiver kept by the base class. Case 19 treats
 * the receiver as a MobilePaymentViewModel; every other index treats it as a ConnectionRequester.
 */
package unnamed;

/**
 * A reference to a one-argument method bound to its receiver; caseIndex picks the method that the
 * name and signature describe.
 */
public final class BoundMethodReference extends FunctionReferenceBase implements Callback {
    public final int caseIndex;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object argument) {
        // handlePostMessage returns nothing, so the Unit singleton is returned to satisfy the
        // Callback contract.
        if (caseIndex == 19) {
            ((MobilePaymentViewModel) receiver).handlePostMessage((String) argument);
            return UnitValue.INSTANCE;
        }
        // Reached for every index other than 19; a receiver of another type throws
        // ClassCastException.
        return ((ConnectionRequester) receiver).createRequest((RequestType) argument);
    }
}
