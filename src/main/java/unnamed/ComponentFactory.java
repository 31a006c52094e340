/*
 * Builds a fresh pay-sheet value on each create call, chosen by the index fixed at construction.
 * Several cases read other container bindings or hand over the whole container, so those bindings
 * must be resolvable when create runs. Indexes without a case, such as 0, 2 or 8, fall to the
 * default and get a plain PriceFormatter.
 */
package unnamed;

import ru.rustore.sdk.pay.model.SdkTheme;

/**
 * Builds the pay sheet's container bindings: the container creates it with an index, and create()
 * builds the value for that index from the container's other bindings.
 */
public final class ComponentFactory extends LambdaBase implements ValueFactory {
    public final int factoryIndex;
    public final DependencyContainer container;

    public ComponentFactory(DependencyContainer container, int factoryIndex) {
        super(0);
        this.factoryIndex = factoryIndex;
        this.container = container;
    }

    @Override
    public final Object create() {
        switch (factoryIndex) {
            case 1:
                // The events repository is built new here and not taken from the container.
                return new PurchaseEventsInteractor(new PurchaseEventsRepository());
            case 3:
                return new AmountTitleFormatter(new PriceFormatter());
            case 4:
                return new LoadStateResolver();
            case 5:
                // Cases 5, 12 and 26 all read the same two analytics bindings and differ only in
                // the type built from them.
                return new MethodSelectAnalytics((AnalyticsBaseParams) container.analyticsBaseParams.getValue(),
                        (AnalyticsTracker) container.analyticsTracker.getValue());
            case 6:
                // Needs the container's context for the selected-method store.
                return new ExceptionalCasesInteractor(new SelectedMethodStore(container.context));
            case 7:
                return new DealStatusProvider();
            case 12:
                return new PaySheetAnalytics((AnalyticsBaseParams) container.analyticsBaseParams.getValue(),
                        (AnalyticsTracker) container.analyticsTracker.getValue());
            case 13:
                // The component and the presenter in case 18 receive the whole container and
                // resolve their own dependencies from it.
                return new PaySheetComponent(container);
            case 15:
                return new FeatureFlagsProvider(container.settings);
            case 18:
                return new PaySheetPresenter(container);
            case 21:
                return new DescriptionMapper();
            case 24:
                return new PaymentStateStore();
            case 26:
                return new PaySheetLoadAnalytics((AnalyticsBaseParams) container.analyticsBaseParams.getValue(),
                        (AnalyticsTracker) container.analyticsTracker.getValue());
            case 27: {
                // Resolved once and then threaded through the API, data source and repository of
                // the extras chain.
                ConnectionRequester connection = (ConnectionRequester) container.connectionRequester.getValue();
                // The theme is always LIGHT here, whatever the caller's SDK theme is.
                return new PaymentExtrasInteractor(new ThemeHolder(new ThemeConfig(SdkTheme.LIGHT)),
                        new PaymentExtrasRepository(new PaymentExtrasDataSource(new PaymentExtrasApi(connection)), new PaymentExtrasMapper()));
            }
            case 28:
                // Reads the console application id binding at build time, so that binding must
                // already hold a value.
                return new AnalyticsBaseParams(container.consoleApplicationId.getValue());
            case 29:
                return new AnalyticsTracker(container.metricsEventRecorder);
            // Also reached by any index without its own case, so a wrong index silently yields a
            // PriceFormatter.
            default:
                return new PriceFormatter();
        }
    }
}
