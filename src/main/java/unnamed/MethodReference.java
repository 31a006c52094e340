/*
 * One callable that stands for several method references. The constructor's arguments describe the
 * method for the base class, and invoke dispatches on caseIndex.
 */
package unnamed;

/**
 * A reference to a one-argument method of its receiver; caseIndex picks the method that the name
 * and signature describe.
 */
public final class MethodReference extends FunctionReferenceBase implements Callback {
    public final int caseIndex;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object argument) {
        // Both receiver and argument are cast, so a mismatched pair throws ClassCastException. Any
        // index not listed, for example 2, goes to OrderDisplayViewModel.
        switch (caseIndex) {
            case 1:
                return ((PaymentExtrasMapper) receiver).mapToModel((PaymentExtrasResponseDto) argument);
            case 5:
                ((SessionViewModel) receiver).setSession((String) argument);
                // Methods without a result return Unit so that every case gives a value.
                return UnitValue.INSTANCE;
            case 6:
                ((SessionViewModel) receiver).handleWebError((String) argument);
                return UnitValue.INSTANCE;
            case 7:
                return ((ConnectionRequester) receiver).createRequest((RequestType) argument);
            case 8:
                ((PaymentPageViewModel) receiver).proceedPostMessage((String) argument);
                return UnitValue.INSTANCE;
            default:
                ((OrderDisplayViewModel) receiver).proceedPostMessage((String) argument);
                return UnitValue.INSTANCE;
        }
    }
}
