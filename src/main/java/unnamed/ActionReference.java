/*
 * Lets one class stand for several bound CheckoutViewModel methods, chosen by caseIndex. The
 * function-reference data goes to FunctionReferenceBase, and its receiver is the view model that
 * invoke casts.
 */
package unnamed;

/**
 * A checkout view model method as a function: 0, 1 and 3 openOffer, 2 openTermsAndConditions (no
 * argument), 6 changeCouponStatus, 8 setActivePaymentMethod, 12 changeBonusesStatus(boolean).
 */
public final class ActionReference extends FunctionReferenceBase implements Callback, Invokable {
    public final int caseIndex;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int syntheticFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        // The no-argument form passes null, so it suits the cases that take no argument: 0 to 3.
        return invoke((Object) null);
    }

    @Override
    public Object invoke(Object argument) {
        CheckoutViewModel viewModel = (CheckoutViewModel) receiver;
        switch (caseIndex) {
            case 2:
                viewModel.openTermsAndConditions();
                break;
            case 6:
                viewModel.changeCouponStatus((CouponItem) argument);
                break;
            case 8:
                viewModel.setActivePaymentMethod((PaymentMethodItem) argument);
                break;
            case 12:
                viewModel.changeBonusesStatus((Boolean) argument);
                break;
            // Every case not listed, including 0, 1 and 3 and any unknown index, opens the offer.
            default:
                viewModel.openOffer();
        }
        // Returns UnitValue whatever case ran, so callers get no result from the view model.
        return UnitValue.INSTANCE;
    }
}
