/*
 * Builds, on each call to create, a fresh instance for the binding picked by factoryIndex, which
 * is fixed at construction. Most cases build from nothing; two read other bindings from the
 * container, so those bindings must be resolvable by the time create runs. Any index outside 0 to
 * 29, negative ones included, falls to the default case.
 */
package unnamed;

/**
 * Builds the container's bindings that no ServiceFactory case builds, one case per index; an
 * index with no case falls to the default.
 */
public final class BindingFactory extends LambdaBase implements ValueFactory {
    public final int factoryIndex;
    public final DependencyContainer container;

    public BindingFactory(DependencyContainer container, int factoryIndex) {
        super(0);
        this.factoryIndex = factoryIndex;
        this.container = container;
    }

    @Override
    public final Object create() {
        // The switch maps each index to exactly one type, so renumbering a case changes what every
        // binding created with that index receives.
        switch (this.factoryIndex) {
            case 0:
                return new AppConfig();
            case 1:
                // The store gets newly built collaborators every time, not instances shared
                // through the container.
                return new PurchaseStore(new ClientApi(), new AuthSession(), new TokenProvider(),
                        new CacheStore(), new AtomicRefHolder(), new EventSink());
            case 2:
                return new AuthStore();
            case 3:
                return new ResponseMapper();
            case 4:
                return new ErrorMapper();
            case 5:
                return new Validator();
            case 6:
                return new ApiService();
            case 7:
                return new OrderDao();
            case 8:
                return new ProductDao();
            case 9:
                // Resolves the container's purchase repository first; the cast fails if that
                // binding yields another type.
                return new PaymentActions((PurchaseRepository) this.container.purchaseRepository.getValue());
            case 10:
                return new SubscriptionDao();
            case 11:
                // Same pattern: the network client wraps the container's ConnectionRequester
                // rather than building its own.
                return new NetworkClient((ConnectionRequester) this.container.connectionRequester.getValue());
            case 12:
                return new ClockProvider();
            case 13:
                return new ErrorSink();
            case 14:
                return new Converter();
            case 15:
                return new ProductRepository();
            case 16:
                return new UserRepository();
            case 17:
                return new ClientProvider();
            case 18:
                return new TokenSource();
            case 19:
                return new SessionStore();
            case 20:
                return new PreferenceStore();
            case 21:
                return new ResultStore();
            case 22:
                return new Checker();
            case 23:
                return new ClockSource();
            case 24:
                return new ConfigSource();
            case 25:
                return new SubscriptionSource();
            case 26:
                return new ItemSource();
            case 27:
                return new FlagStore();
            case 28:
                return new CardRepository();
            case 29:
                return new Decryptor();
            // Catches index 30 and every unlisted value, so a mistyped index yields an IdGenerator
            // rather than an error.
            default:
                return new IdGenerator();
        }
    }
}
