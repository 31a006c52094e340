/*
 * Builds one dependency per instance: factoryIndex, fixed at construction, selects which object
 * create builds from the shared DependencyContainer. Each branch reads its inputs through getValue
 * on container fields, casts them and passes them to a constructor. The Context and the
 * ConsoleApplicationId are instead read directly as plain fields. Built objects depend on kinds
 * that other branches build; for example, a PurchaseFlow takes a PurchaseProcessor and a
 * PurchaseClient takes a PaymentClient. Indices outside 0 to 28 all build a Processor.
 */
package unnamed;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;

public final class ServiceFactory extends LambdaBase implements ValueFactory {
    /**
     * Chooses the switch branch in create: 0 to 28 select specific objects, and every other value,
     * negatives included, falls to the default.
     */
    public final int factoryIndex;
    /**
     * Source of every input; create reads it on each call and stores nothing, so every call except
     * case 17 constructs a new object from whatever getValue returns.
     */
    public final DependencyContainer container;

    public ServiceFactory(DependencyContainer container, int factoryIndex) {
        super(0);
        this.factoryIndex = factoryIndex;
        this.container = container;
    }

    /**
     * Each call runs only the matching branch, so only that branch's getValue calls happen; a
     * value of the wrong type behind a container field throws ClassCastException at its cast.
     */
    @Override
    public final Object create() {
        switch (factoryIndex) {
            // Cases 0 and 13 both take the AppConfig and build a ConfigWrapper and a ConfigMapper
            // respectively.
            case 0: {
                AppConfig appConfig = (AppConfig) container.appConfig.getValue();
                return new ConfigWrapper(appConfig);
            }
            // Combines the PurchaseStore with the AuthStore; case 24 wraps the same kind of
            // PurchaseStore in a PurchaseCache.
            case 1: {
                PurchaseStore purchaseStore = (PurchaseStore) container.purchaseStore.getValue();
                AuthStore authStore = (AuthStore) container.authStore.getValue();
                return new PurchaseProcessor(purchaseStore, authStore);
            }
            case 2: {
                ConfigWrapper configWrapper = (ConfigWrapper) container.configWrapper.getValue();
                RequestBuilder requestBuilder = (RequestBuilder) container.requestBuilder.getValue();
                ResponseMapper responseMapper = (ResponseMapper) container.responseMapper.getValue();
                ErrorMapper errorMapper = (ErrorMapper) container.errorMapper.getValue();
                Validator validator = (Validator) container.validator.getValue();
                LoggerHolder loggerHolder = (LoggerHolder) container.loggerHolder.getValue();
                return new PurchaseInteractor();
            }
            // Cases 3 and 9 both take the ApiService; this one builds an ApiRepository and case 9
            // builds an ApiMapper.
            case 3: {
                ApiService apiService = (ApiService) container.apiService.getValue();
                return new ApiRepository(apiService);
            }
            // The largest repository: seven values read through getValue in constructor order,
            // plus the Context taken as a plain field.
            case 4: {
                OrderDao orderDao = (OrderDao) container.orderDao.getValue();
                ProductDao productDao = (ProductDao) container.productDao.getValue();
                PurchaseCache purchaseCache = (PurchaseCache) container.purchaseCache.getValue();
                SubscriptionDao subscriptionDao = (SubscriptionDao) container.subscriptionDao.getValue();
                ConfigMapper configMapper = (ConfigMapper) container.configMapper.getValue();
                NetworkClient networkClient = (NetworkClient) container.networkClient.getValue();
                ClockProvider clockProvider = (ClockProvider) container.clockProvider.getValue();
                Context context = container.context;
                return new PurchaseRepository(orderDao, productDao, purchaseCache, subscriptionDao, configMapper, networkClient, clockProvider, context);
            }
            // Builds a fresh ErrorLogger on every call and wraps it in a LoggerHolder; only the
            // ErrorSink comes from the container.
            case 5: {
                ErrorSink errorSink = (ErrorSink) container.errorSink.getValue();
                ErrorLogger errorLogger = new ErrorLogger(errorSink);
                return new LoggerHolder(errorLogger);
            }
            case 6: {
                Converter converter = (Converter) container.converter.getValue();
                return new ConverterService(converter);
            }
            case 7: {
                ProductRepository productRepository = (ProductRepository) container.productRepository.getValue();
                UserRepository userRepository = (UserRepository) container.userRepository.getValue();
                ClientProvider clientProvider = (ClientProvider) container.clientProvider.getValue();
                return new ProductService(productRepository, userRepository, clientProvider);
            }
            case 8: {
                TokenSource tokenSource = (TokenSource) container.tokenSource.getValue();
                return new TokenWrapper(tokenSource);
            }
            case 9: {
                ApiService apiService = (ApiService) container.apiService.getValue();
                return new ApiMapper(apiService);
            }
            // PurchaseFlow takes a PurchaseProcessor, the type case 1 builds; case 18 in turn
            // observes a PurchaseFlow.
            case 10: {
                PurchaseProcessor purchaseProcessor = (PurchaseProcessor) container.purchaseProcessor.getValue();
                return new PurchaseFlow(purchaseProcessor);
            }
            case 11: {
                PurchaseInteractor purchaseInteractor = (PurchaseInteractor) container.purchaseInteractor.getValue();
                return new Holder(0);
            }
            case 12: {
                LoggerHolder loggerHolder = (LoggerHolder) container.loggerHolder.getValue();
                return new LogWrapper(loggerHolder);
            }
            case 13: {
                AppConfig appConfig = (AppConfig) container.appConfig.getValue();
                return new ConfigMapper(appConfig);
            }
            case 14: {
                SessionStore sessionStore = (SessionStore) container.sessionStore.getValue();
                PreferenceStore preferenceStore = (PreferenceStore) container.preferenceStore.getValue();
                AppConfig appConfig = (AppConfig) container.appConfig.getValue();
                return new SessionController(sessionStore, preferenceStore, appConfig);
            }
            case 15: {
                PurchaseClient purchaseClient = (PurchaseClient) container.purchaseClient.getValue();
                ResultStore resultStore = (ResultStore) container.resultStore.getValue();
                return new ResultPublisher(purchaseClient, resultStore);
            }
            // Cases 16 and 22 share Checker, ClockSource, Processor and LoggerHolder; case 22 adds
            // a FlagStore after the Checker and builds a Coordinator instead of an Aggregator.
            case 16: {
                Checker checker = (Checker) container.checker.getValue();
                ClockSource clockSource = (ClockSource) container.clockSource.getValue();
                Processor processor = (Processor) container.processor.getValue();
                LoggerHolder loggerHolder = (LoggerHolder) container.loggerHolder.getValue();
                return new Aggregator(checker, clockSource, processor, loggerHolder);
            }
            // Returns the SharedPreferences named PublicCertificatePrefs, opened in MODE_PRIVATE
            // so only this app can reach it, rather than a newly built object.
            case 17:
                return container.context.getSharedPreferences("PublicCertificatePrefs", Context.MODE_PRIVATE);
            case 18: {
                PurchaseFlow purchaseFlow = (PurchaseFlow) container.purchaseFlow.getValue();
                return new PurchaseFlowObserver(purchaseFlow);
            }
            case 19: {
                ConfigSource configSource = (ConfigSource) container.configSource.getValue();
                LoggerHolder loggerHolder = (LoggerHolder) container.loggerHolder.getValue();
                return new Resolver(configSource, loggerHolder);
            }
            case 20: {
                SubscriptionSource subscriptionSource = (SubscriptionSource) container.subscriptionSource.getValue();
                return new Wrapper(subscriptionSource);
            }
            case 21: {
                ItemSource itemSource = (ItemSource) container.itemSource.getValue();
                return new ItemRequestBuilder(itemSource);
            }
            case 22: {
                Checker checker = (Checker) container.checker.getValue();
                FlagStore flagStore = (FlagStore) container.flagStore.getValue();
                ClockSource clockSource = (ClockSource) container.clockSource.getValue();
                Processor processor = (Processor) container.processor.getValue();
                LoggerHolder loggerHolder = (LoggerHolder) container.loggerHolder.getValue();
                return new Coordinator(checker, flagStore, clockSource, processor, loggerHolder);
            }
            case 23: {
                CardRepository cardRepository = (CardRepository) container.cardRepository.getValue();
                Decryptor decryptor = (Decryptor) container.decryptor.getValue();
                return new CardService(cardRepository, decryptor);
            }
            case 24: {
                PurchaseStore purchaseStore = (PurchaseStore) container.purchaseStore.getValue();
                return new PurchaseCache(purchaseStore);
            }
            case 25: {
                StatusProvider statusProvider = (StatusProvider) container.statusProvider.getValue();
                return new PurchaseStatusChecker();
            }
            case 26: {
                AccountSource accountSource = (AccountSource) container.accountSource.getValue();
                return new AccountWrapper(accountSource);
            }
            // Needs six inputs, the SSLSocketFactory among them, all read through getValue in
            // constructor order.
            case 27: {
                OrderDao orderDao = (OrderDao) container.orderDao.getValue();
                SSLSocketFactory sslSocketFactory = (SSLSocketFactory) container.sslSocketFactory.getValue();
                SocketSource socketSource = (SocketSource) container.socketSource.getValue();
                AuthClient authClient = (AuthClient) container.authClient.getValue();
                ProfileSource profileSource = (ProfileSource) container.profileSource.getValue();
                CertificateStore certificateStore = (CertificateStore) container.certificateStore.getValue();
                return new PaymentClient(orderDao, sslSocketFactory, socketSource, authClient, profileSource, certificateStore);
            }
            // Pairs the ConsoleApplicationId field with the container's PaymentClient, the kind
            // case 27 builds, and a new IdGenerator created on every call.
            case 28: {
                ConsoleApplicationId consoleApplicationId = container.consoleApplicationId;
                PaymentClient paymentClient = (PaymentClient) container.paymentClient.getValue();
                IdGenerator idGenerator = new IdGenerator();
                return new PurchaseClient(consoleApplicationId, paymentClient, idGenerator);
            }
            // Any index not listed above, negative ones included, builds a Processor from the
            // ProcessorSource.
            default: {
                ProcessorSource processorSource = (ProcessorSource) container.processorSource.getValue();
                return new Processor(processorSource);
            }
        }
    }
}
