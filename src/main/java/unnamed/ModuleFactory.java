/*
 * Builds the payment and SBP bindings for the container; factoryIndex chooses which object create
 * returns. Each case reads its dependencies from the container's lazy holders when create runs.
 */
package unnamed;

import java.util.function.Supplier;

import ru.rustore.sdk.pay.model.Url;

/**
 * Builds the container's bindings of the payment screens and the SBP payment, picked by the index
 * the container gives.
 */
public final class ModuleFactory extends LambdaBase implements ValueFactory {
    public final int factoryIndex;
    public final DependencyContainer container;

    public ModuleFactory(DependencyContainer container, int factoryIndex) {
        super(0);
        this.factoryIndex = factoryIndex;
        this.container = container;
    }

    @Override
    public final Object create() {
        // Indexes 0–4 each build one object; any other index, negative ones included, builds an
        // SbpPayRequest.
        switch (factoryIndex) {
            case 0: {
                PhoneAnalytics phoneAnalytics = new PhoneAnalytics(
                        (AnalyticsBaseParams) container.analyticsBaseParams.getValue(),
                        (AnalyticsTracker) container.analyticsTracker.getValue());
                // The bridge gets phone analytics built from shared analytics parameters and
                // tracker, plus the session and offer stores.
                return new PaymentWebBridge(phoneAnalytics, (SessionStore) container.sessionStore.getValue(),
                        (OfferStore) container.offerStore.getValue());
            }
            case 1:
                // The offer store works on the presenter's state holder itself, so its changes are
                // seen by the presenter.
                return new OfferStore(((PaySheetPresenter) container.paySheetPresenter.getValue()).state);
            case 2: {
                SbpPayments payments = new SbpPayments((PaymentResultMapper) container.paymentResultMapper.getValue(),
                        (PaymentMapper) container.paymentMapper.getValue());
                // The bank app returns to this app's own link.
                Supplier<Url> returnUrlProvider = () -> new Url(container.context.getPackageName() + "://sbp");
                // The invoice store, invoice modifier and purchase modifier are created fresh here
                // and wrap each other in that order.
                return new SbpPaymentInteractor(new PurchaseModifier(new InvoiceModifier(new InvoiceStore())), payments,
                        returnUrlProvider);
            }
            case 3:
                // The launcher opens links with the container's context.
                return new BankAppLauncher(new DeeplinkOpener(container.context));
            case 4:
                return new SbpAnalytics((AnalyticsBaseParams) container.analyticsBaseParams.getValue(),
                        (AnalyticsTracker) container.analyticsTracker.getValue());
            default:
                return new SbpPayRequest();
        }
    }
}
