/*
 * Checks that DependencyContainer, built from the Robolectric application, a ConsoleApplicationId
 * and a SettingsMap, resolves each LazyValue binding to an instance of the expected type and keeps
 * it. It also checks that products get the container's shared instances instead of building their
 * own. The second test drives ProviderTask by case number. In one case of each pair the task
 * returns the object it was given. In the other it wraps a ProviderTask and yields a new product
 * on every invoke. Each test builds its own container, so no state carries from one to the other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;

import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    /**
     * Every container in these tests is built on this application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The dependency checks compare this object with assertSame, so what matters is that the same
     * instance reaches the products, not the text "1".
     */
    private final ConsoleApplicationId applicationId = new ConsoleApplicationId("1");

    /**
     * Returns a new map on each call, so no two containers share one SettingsMap. The first test
     * reads baseUrl back at its end.
     */
    private SettingsMap settings() {
        HashMap<String, Object> values = new HashMap<>();
        values.put("baseUrl", "http://127.0.0.1:1/");
        return new SettingsMap(values);
    }

    /** The container built as the start builds it resolves every binding to its type, once. */
    @Test
    public void everyBindingResolvesOnceToItsType() {
        // The container takes the context, the id and the settings in this order, and the same
        // call is repeated in the second test.
        DependencyContainer c = new DependencyContainer(context, applicationId, settings());
        // Each row pairs a LazyValue field with the class its value must be an instance of.
        // SharedPreferences is the only platform type in the table.
        Object[][] bindings = {
            // ServiceFactory products, by index 0..29 (11 is built into no field).
            {c.configWrapper, ConfigWrapper.class}, {c.purchaseProcessor, PurchaseProcessor.class},
            {c.purchaseInteractor, PurchaseInteractor.class}, {c.lazyObject195, ApiRepository.class},
            {c.purchaseRepository, PurchaseRepository.class}, {c.loggerHolder, LoggerHolder.class},
            {c.lazyObject8, ConverterService.class}, {c.lazyObject74, ProductService.class},
            {c.lazyObject229, TokenWrapper.class}, {c.lazyObject194, ApiMapper.class},
            {c.purchaseFlow, PurchaseFlow.class}, {c.lazyObject64, LogWrapper.class},
            {c.configMapper, ConfigMapper.class}, {c.lazyObject146, SessionController.class},
            {c.lazyObject75, ResultPublisher.class}, {c.lazyObject230, Aggregator.class},
            {c.lazyObject26, android.content.SharedPreferences.class},
            {c.lazyObject5, PurchaseFlowObserver.class}, {c.lazyObject161, Resolver.class},
            {c.lazyObject185, Wrapper.class}, {c.requestBuilder, RequestBuilder.class},
            {c.lazyObject186, Coordinator.class}, {c.lazyObject22, CardService.class},
            {c.purchaseCache, PurchaseCache.class}, {c.lazyObject36, PurchaseStatusChecker.class},
            {c.lazyObject182, AccountWrapper.class}, {c.paymentClient, PaymentClient.class},
            {c.purchaseClient, PurchaseClient.class}, {c.processor, Processor.class},
            // The bindings that ServiceFactory reads and no ServiceFactory case builds.
            {c.appConfig, AppConfig.class}, {c.purchaseStore, PurchaseStore.class},
            {c.authStore, AuthStore.class}, {c.responseMapper, ResponseMapper.class},
            {c.errorMapper, ErrorMapper.class}, {c.validator, Validator.class},
            {c.apiService, ApiService.class}, {c.orderDao, OrderDao.class},
            {c.productDao, ProductDao.class}, {c.subscriptionDao, SubscriptionDao.class},
            {c.networkClient, NetworkClient.class}, {c.clockProvider, ClockProvider.class},
            {c.errorSink, ErrorSink.class}, {c.converter, Converter.class},
            {c.productRepository, ProductRepository.class}, {c.userRepository, UserRepository.class},
            {c.clientProvider, ClientProvider.class}, {c.tokenSource, TokenSource.class},
            {c.sessionStore, SessionStore.class}, {c.preferenceStore, PreferenceStore.class},
            {c.resultStore, ResultStore.class}, {c.checker, Checker.class},
            {c.clockSource, ClockSource.class}, {c.configSource, ConfigSource.class},
            {c.subscriptionSource, SubscriptionSource.class}, {c.itemSource, ItemSource.class},
            {c.flagStore, FlagStore.class}, {c.cardRepository, CardRepository.class},
            {c.decryptor, Decryptor.class}, {c.statusProvider, StatusProvider.class},
            {c.accountSource, AccountSource.class}, {c.sslSocketFactory, SSLSocketFactory.class},
            {c.socketSource, SocketSource.class}, {c.authClient, AuthClient.class},
            {c.profileSource, ProfileSource.class}, {c.certificateStore, CertificateStore.class},
            {c.processorSource, ProcessorSource.class},
            // The bindings that the pay sheet, checkout, web, network and store jobs read.
            {c.paySheetPresenter, PaySheetPresenter.class}, {c.loadStateResolver, LoadStateResolver.class},
            {c.amountTitleFormatter, AmountTitleFormatter.class}, {c.featureFlags, FeatureFlagsProvider.class},
            {c.dealStatusProvider, DealStatusProvider.class}, {c.descriptionMapper, DescriptionMapper.class},
            {c.methodSelectAnalytics, MethodSelectAnalytics.class},
            {c.exceptionalCasesInteractor, ExceptionalCasesInteractor.class},
            {c.paySheetLoadAnalytics, PaySheetLoadAnalytics.class}, {c.requestMethodsMapper, RequestMethodsMapper.class},
            {c.purchaseInfoActions, PurchaseInfoActions.class}, {c.paymentActions, PaymentActions.class},
            {c.analyticsTracker, AnalyticsTracker.class}, {c.analyticsBaseParams, AnalyticsBaseParams.class},
            {c.paySheetAnalytics, PaySheetAnalytics.class}, {c.paymentStateStore, PaymentStateStore.class},
            {c.purchaseEvents, PurchaseEventsInteractor.class}, {c.paymentExtras, PaymentExtrasInteractor.class},
            {c.paySheetComponent, PaySheetComponent.class}, {c.metricsEventRecorder, MetricsEventRecorder.class},
            {c.connectionRequester, ConnectionRequester.class}, {c.paymentMapper, PaymentMapper.class},
            {c.paymentResultMapper, PaymentResultMapper.class}, {c.sbpAnalytics, SbpAnalytics.class},
            {c.paymentWebBridge, PaymentWebBridge.class}, {c.bankAppLauncher, BankAppLauncher.class},
            {c.offerStore, OfferStore.class}, {c.sbpPaymentInteractor, SbpPaymentInteractor.class},
        };
        for (Object[] binding : bindings) {
            // Every entry in the table must be a LazyValue; otherwise the cast throws before any
            // value is checked.
            LazyValue lazy = (LazyValue) binding[0];
            // The first getValue forces the binding to resolve, together with whatever it reads
            // from the container.
            Object value = lazy.getValue();
            // On failure the message shows the expected class and what was produced, for example
            // "class PurchaseCache <- null".
            assertTrue(binding[1] + " <- " + value, ((Class<?>) binding[1]).isInstance(value));
            // A second read must return the identical object. This is what "once" means: a binding
            // resolves on first access and then keeps its value.
            assertSame(value, lazy.getValue());
        }
        // Dependencies come through the container, so every product shares the one instance.
        assertSame(c.purchaseStore.getValue(), ((PurchaseCache) c.purchaseCache.getValue()).purchaseStore);
        // The Aggregator gets the processor binding's instance, not a new Processor, as
        // PurchaseCache does with purchaseStore just above.
        assertSame(c.processor.getValue(), ((Aggregator) c.lazyObject230.getValue()).processor);
        assertSame(c.paymentClient.getValue(), ((PurchaseClient) c.purchaseClient.getValue()).paymentClient);
        // The id passed to the constructor reaches PurchaseClient as the same object.
        assertSame(applicationId, ((PurchaseClient) c.purchaseClient.getValue()).consoleApplicationId);
        // The connection is three fields deep (dataSource, then apiClient, then connection), and
        // it must still be the container's ConnectionRequester.
        assertSame(c.connectionRequester.getValue(),
                ((PurchaseRepository) c.purchaseRepository.getValue()).dataSource.apiClient.connection);
        // SbpAnalytics comes straight from its binding, while PhoneAnalytics is reached through
        // the web bridge. Both must hold the one tracker and the one set of base params.
        SbpAnalytics sbp = (SbpAnalytics) c.sbpAnalytics.getValue();
        PhoneAnalytics phone = ((PaymentWebBridge) c.paymentWebBridge.getValue()).phoneAnalytics;
        assertSame(c.analyticsTracker.getValue(), sbp.tracker);
        assertSame(sbp.tracker, phone.tracker);
        assertSame(c.analyticsBaseParams.getValue(), sbp.baseParams);
        assertSame(sbp.baseParams, phone.baseParams);
        // The settings map is kept as given, so baseUrl reads back unchanged.
        assertEquals("http://127.0.0.1:1/", c.settings.get("baseUrl"));
    }

    /** ProviderTask: a case hands its factory back as it is, the unwrapping case builds anew. */
    @Test
    public void providerTaskUnwrapsFactoriesIntoNewInstances() {
        // A separate container, so the factories here are not affected by bindings already
        // resolved in the first test.
        DependencyContainer c = new DependencyContainer(context, applicationId, settings());
        // Each row holds the returning case, the unwrapping case, the factory, and the product
        // class. For example, case 1 hands PaymentClientFactory back, and case 2, given that task,
        // builds a PaymentClient.
        Object[][] cases = {
            {1, 2, new PaymentClientFactory(c), PaymentClient.class},
            {3, 4, new PaymentStorageFactory(c), PurchaseCache.class},
            {8, 9, new TokenRepositoryFactory(c), TokenWrapper.class},
            {10, 11, new PurchaseRepositoryFactory(c), PurchaseRepository.class},
            {13, 14, new PaymentInteractorFactory(c), PurchaseInteractor.class},
            {16, 17, new PaymentUseCaseFactory(c), PurchaseFlow.class},
        };
        for (Object[] pair : cases) {
            // The returning case must give back the factory object itself.
            ProviderTask provider = new ProviderTask((Integer) pair[0], pair[2]);
            assertSame(pair[2], provider.invoke());
            // The unwrapping case takes the previous ProviderTask as its argument rather than the
            // factory directly.
            ProviderTask unwrapping = new ProviderTask((Integer) pair[1], provider);
            Object first = unwrapping.invoke();
            assertTrue(((Class<?>) pair[3]).isInstance(first));
            // Two invokes give two different instances, so these cases do not cache the way the
            // container bindings do.
            assertNotSame(first, unwrapping.invoke());
        }
        // Case 7 wraps a PaymentModule around a factory and also builds a new object on each
        // invoke.
        ProviderTask module = new ProviderTask(7, new PaymentModule(new PaymentClientFactory(c)));
        assertNotSame(module.invoke(), module.invoke());

        PaymentComponentFactory components = new PaymentComponentFactory(context, applicationId, settings());
        // Case 0 over ActionLambda case 0 builds a complete DependencyContainer from the component
        // factory.
        ProviderTask component = new ProviderTask(0, new ActionLambda(0, components));
        DependencyContainer built = (DependencyContainer) component.invoke();
        // The built container keeps the application id it was given.
        assertSame(applicationId, built.consoleApplicationId);
        // Each invoke builds a separate container.
        assertNotSame(built, component.invoke());

        PaymentConfig config = new PaymentConfig();
        // Cases 5 and 15 return their PaymentConfig and PaymentSettings unchanged, the same way
        // the returning factory cases do.
        assertSame(config, new ProviderTask(5, config).invoke());
        PaymentSettings paymentSettings = new PaymentSettings();
        assertSame(paymentSettings, new ProviderTask(15, paymentSettings).invoke());
    }
}
