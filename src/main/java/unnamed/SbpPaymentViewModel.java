/*
 * View model of the bank choice. It takes its collaborators from the global DependencyContainer
 * and reads the payment from its presenter when a bank is picked.
 */
package unnamed;

/**
 * The bank choice of an SBP payment: once its presenter has loaded the payment, selectBank tracks the
 * choice and hands the payment link to the bank's app (PaymentFlowFunction:9).
 */
public final class SbpPaymentViewModel {
    public final SbpPaymentPresenter presenter;
    public final UiItem method;
    public final SbpAnalytics analytics;
    public final PaymentStateHandler purchaseHolder;
    public final PaymentStateHandler paymentDataHandler;
    public final EventStream events;
    public final BankAppLauncher bankAppLauncher;

    public SbpPaymentViewModel(SbpPaymentPresenter presenter, UiItem method) {
        // DependencyContainer.instance must be set up before this constructor runs, because every
        // collaborator is read from its bindings here.
        DependencyContainer container = DependencyContainer.instance;
        this.presenter = presenter;
        this.method = method;
        this.analytics = (SbpAnalytics) container.sbpAnalytics.getValue();
        this.purchaseHolder = new PaymentStateHandler((PaymentStateStore) container.paymentStateStore.getValue());
        // Both handler fields point at one PaymentStateHandler, so state written through either
        // one is seen by both.
        this.paymentDataHandler = purchaseHolder;
        this.events = ((PurchaseEventsInteractor) container.purchaseEvents.getValue()).repository.events;
        this.bankAppLauncher = (BankAppLauncher) container.bankAppLauncher.getValue();
    }

    /**
     * The payment type code of the paying method (see PaymentMethodTypes); 0 when unknown.
     */
    public static int paymentTypeOf(SbpPaymentViewModel viewModel) {
        return PaymentMethodTypes.typeOf(viewModel.method);
    }

    public void selectBank(SelectedBank bank) {
        // The presenter's current state is passed as is, so a bank picked before a payment is
        // saved hands null to the flow.
        new PaymentFlowFunction(9, this, bank).invoke(presenter.state.getValue());
    }

    public void finishWithError(Throwable error) {
        presenter.finishWithError(error);
    }
}
