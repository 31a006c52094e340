/*
 * This callback passes the saved payment on to the presenter and returns the shared unit value.
 */
package unnamed;

/**
 * Hands the saved SBP payment to its presenter.
 */
public final class SbpSuccessHandler implements Callback {
    public final SbpPaymentPresenter presenter;
    public final int kind;

    public SbpSuccessHandler(SbpPaymentPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object payment) {
        // The cast throws ClassCastException if the value passed in is not an SbpPayment.
        presenter.onPaymentSaved((SbpPayment) payment);
        return UnitValue.INSTANCE;
    }
}
