/*
 * Builds one container that holds the program's dependencies as public final fields, each wrapping
 * a LazyValue. The constructor stores an Android Context, a console application id and a settings
 * map. It then fills every dependency field from a factory object, usually one that receives this
 * container and an integer index. Some fields are filled instead from shared constants in
 * StaticProviders, DefaultProviders or CommonProviders, which get no container. Other code reads a
 * dependency by field name after construction. A static volatile slot can hold one shared
 * container.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;

/**
 * Final, so a subclass cannot change how a field is built; changing a dependency's wiring means
 * editing the constructor below.
 */
public final class DependencyContainer {

    /**
     * Because it is static and volatile, a container written here by one thread is visible to
     * reads in other threads without a lock. The constructor never writes it, so it stays null
     * until code elsewhere assigns a container, and readers must expect null before that.
     */
    public static volatile DependencyContainer instance;

    /**
     * Stored exactly as the caller passed it. The raw context, not the container, is also what the
     * ContextFactory behind contextLazyObject receives.
     */
    public final Context context;
    /**
     * Stored unchanged and assigned before any factory is created, so a factory holding this
     * container can already read it.
     */
    public final ConsoleApplicationId consoleApplicationId;
    /**
     * Declared as a raw Map but assigned from a SettingsMap argument, so SettingsMap must be a Map
     * type for the constructor to compile. Readers of this field see only Map methods and untyped
     * keys and values.
     */
    public final Map settings;

    /**
     * Fields down to lazyObject121 are filled with new LazyValue(...), and the rest with
     * Lazies.lazy(...). Both kinds hold the same declared type, so a reader does not need to know
     * which way a field was built.
     */
    public final LazyValue paySheetPresenter;
    public final LazyValue loadStateResolver;
    public final LazyValue lazyObject4;
    public final LazyValue lazyObject5;
    public final LazyValue purchaseInteractor;

    public final LazyValue lazyObject7;
    public final LazyValue lazyObject8;
    public final LazyValue purchaseFlow;
    public final LazyValue lazyObject10;
    public final LazyValue amountTitleFormatter;
    public final LazyValue lazyObject12;
    public final LazyValue cardRepository;
    public final LazyValue featureFlags;
    public final LazyValue lazyObject15;
    public final LazyValue lazyObject16;
    public final LazyValue lazyObject17;
    public final LazyValue lazyObject18;
    public final LazyValue lazyObject19;
    public final LazyValue lazyObject20;
    public final LazyValue lazyObject21;
    public final LazyValue lazyObject22;
    public final LazyValue dealStatusProvider;
    public final LazyValue lazyObject24;
    public final LazyValue clockSource;
    public final LazyValue lazyObject26;
    public final LazyValue lazyObject27;
    public final LazyValue lazyObject28;
    public final LazyValue lazyObject29;
    public final LazyValue lazyObject30;
    public final LazyValue descriptionMapper;
    public final LazyValue paymentClient;
    public final LazyValue lazyObject33;
    public final LazyValue metricsEventRecorder;
    public final LazyValue methodSelectAnalytics;
    public final LazyValue lazyObject36;
    public final LazyValue socketSource;
    public final LazyValue lazyObject38;
    public final LazyValue lazyObject39;
    public final LazyValue purchaseClient;
    public final LazyValue lazyObject41;
    public final LazyValue paymentResultMapper;
    public final LazyValue sbpAnalytics;
    public final LazyValue exceptionalCasesInteractor;
    public final LazyValue lazyObject45;
    public final LazyValue lazyObject46;
    public final LazyValue lazyObject47;
    public final LazyValue lazyObject48;
    public final LazyValue lazyObject49;
    public final LazyValue lazyObject50;
    public final LazyValue lazyObject51;
    public final LazyValue lazyObject52;
    public final LazyValue statusProvider;
    public final LazyValue lazyObject54;
    public final LazyValue lazyObject55;
    public final LazyValue lazyObject56;
    public final LazyValue lazyObject57;
    /**
     * Like every dependency field, this one is typed only as LazyValue, so the compiler does not
     * check what it holds. The object inside comes from InstanceFactory index 2, and its type is
     * known only from that factory.
     */
    public final LazyValue sslSocketFactory;
    public final LazyValue lazyObject59;
    public final LazyValue lazyObject60;
    public final LazyValue lazyObject61;
    public final LazyValue lazyObject62;
    public final LazyValue lazyObject63;
    public final LazyValue lazyObject64;
    public final LazyValue analyticsTracker;
    public final LazyValue analyticsBaseParams;
    public final LazyValue lazyObject67;
    public final LazyValue lazyObject68;
    public final LazyValue lazyObject69;
    public final LazyValue lazyObject70;
    public final LazyValue certificateStore;
    public final LazyValue productDao;
    public final LazyValue lazyObject73;
    public final LazyValue lazyObject74;
    public final LazyValue lazyObject75;
    public final LazyValue itemSource;
    public final LazyValue paySheetAnalytics;
    public final LazyValue lazyObject78;
    public final LazyValue lazyObject79;
    public final LazyValue appConfig;
    public final LazyValue sessionStore;
    public final LazyValue paymentStateStore;
    public final LazyValue purchaseEvents;
    public final LazyValue lazyObject84;
    public final LazyValue authClient;
    public final LazyValue lazyObject86;
    public final LazyValue lazyObject87;
    public final LazyValue lazyObject88;
    public final LazyValue paymentExtras;
    public final LazyValue lazyObject90;
    public final LazyValue lazyObject91;
    public final LazyValue paySheetComponent;
    public final LazyValue lazyObject93;
    public final LazyValue lazyObject94;
    public final LazyValue paymentMapper;
    public final LazyValue lazyObject96;
    public final LazyValue lazyObject97;
    public final LazyValue lazyObject98;
    public final LazyValue lazyObject99;
    public final LazyValue lazyObject100;
    public final LazyValue lazyObject101;
    public final LazyValue lazyObject102;
    public final LazyValue lazyObject103;
    public final LazyValue processorSource;
    public final LazyValue lazyObject105;
    public final LazyValue lazyObject106;
    public final LazyValue lazyObject107;
    public final LazyValue lazyObject108;
    public final LazyValue lazyObject109;
    public final LazyValue lazyObject110;
    public final LazyValue lazyObject111;
    public final LazyValue flagStore;
    public final LazyValue lazyObject113;
    public final LazyValue lazyObject114;
    public final LazyValue lazyObject115;
    public final LazyValue purchaseCache;
    public final LazyValue purchaseProcessor;
    public final LazyValue lazyObject118;
    public final LazyValue lazyObject119;
    public final LazyValue lazyObject120;
    public final LazyValue lazyObject121;
    /**
     * First field whose value comes from Lazies.lazy rather than the LazyValue constructor.
     */
    public final LazyValue processor;
    public final LazyValue lazyObject123;
    public final LazyValue lazyObject124;
    public final LazyValue subscriptionSource;
    public final LazyValue lazyObject126;
    public final LazyValue checker;
    public final LazyValue lazyObject128;
    public final LazyValue authStore;
    public final LazyValue lazyObject130;
    public final LazyValue lazyObject131;
    public final LazyValue lazyObject132;
    public final LazyValue lazyObject133;
    public final LazyValue lazyObject134;
    public final LazyValue lazyObject135;
    public final LazyValue lazyObject136;
    public final LazyValue lazyObject137;
    public final LazyValue lazyObject138;
    public final LazyValue lazyObject139;
    public final LazyValue configMapper;
    public final LazyValue lazyObject141;
    public final LazyValue requestBuilder;
    public final LazyValue orderDao;
    public final LazyValue lazyObject144;
    public final LazyValue lazyObject145;
    public final LazyValue lazyObject146;
    public final LazyValue configWrapper;
    public final LazyValue lazyObject148;
    public final LazyValue subscriptionDao;
    public final LazyValue lazyObject150;
    public final LazyValue userRepository;
    public final LazyValue lazyObject152;
    public final LazyValue clockProvider;
    public final LazyValue lazyObject154;
    public final LazyValue lazyObject155;
    public final LazyValue errorMapper;
    public final LazyValue productRepository;
    public final LazyValue lazyObject158;
    public final LazyValue accountSource;
    public final LazyValue lazyObject160;
    public final LazyValue lazyObject161;
    public final LazyValue tokenSource;
    public final LazyValue lazyObject163;
    public final LazyValue lazyObject164;
    public final LazyValue validator;
    public final LazyValue clientProvider;
    public final LazyValue lazyObject167;
    public final LazyValue connectionRequester;
    public final LazyValue paySheetLoadAnalytics;
    public final LazyValue responseMapper;
    public final LazyValue lazyObject171;
    public final LazyValue lazyObject172;
    public final LazyValue lazyObject173;
    public final LazyValue lazyObject174;
    public final LazyValue lazyObject175;
    public final LazyValue lazyObject176;
    public final LazyValue configSource;
    public final LazyValue lazyObject178;
    public final LazyValue lazyObject179;
    public final LazyValue lazyObject180;
    public final LazyValue lazyObject181;
    public final LazyValue lazyObject182;
    public final LazyValue lazyObject183;
    public final LazyValue lazyObject184;
    public final LazyValue lazyObject185;
    public final LazyValue lazyObject186;
    public final LazyValue lazyObject187;
    public final LazyValue errorSink;
    public final LazyValue lazyObject189;
    public final LazyValue lazyObject190;
    public final LazyValue lazyObject191;
    public final LazyValue lazyObject192;
    public final LazyValue networkClient;
    public final LazyValue lazyObject194;
    public final LazyValue lazyObject195;
    public final LazyValue requestMethodsMapper;
    public final LazyValue lazyObject197;
    public final LazyValue purchaseInfoActions;
    public final LazyValue paymentActions;
    public final LazyValue converter;
    public final LazyValue preferenceStore;
    public final LazyValue lazyObject202;
    public final LazyValue lazyObject203;
    public final LazyValue lazyObject204;
    public final LazyValue lazyObject205;
    public final LazyValue purchaseStore;
    public final LazyValue profileSource;
    public final LazyValue lazyObject208;
    public final LazyValue lazyObject209;
    public final LazyValue lazyObject210;
    public final LazyValue lazyObject211;
    public final LazyValue lazyObject212;
    public final LazyValue lazyObject213;
    public final LazyValue lazyObject214;
    public final LazyValue resultStore;
    public final LazyValue decryptor;
    public final LazyValue lazyObject217;
    public final LazyValue loggerHolder;
    public final LazyValue lazyObject219;
    public final LazyValue lazyObject220;
    public final LazyValue lazyObject221;
    public final LazyValue apiService;
    public final LazyValue lazyObject223;
    public final LazyValue purchaseRepository;
    public final LazyValue lazyObject225;
    public final LazyValue lazyObject226;
    public final LazyValue lazyObject227;
    public final LazyValue lazyObject228;
    public final LazyValue lazyObject229;
    public final LazyValue lazyObject230;
    public final LazyValue paymentWebBridge;
    public final LazyValue bankAppLauncher;
    public final LazyValue lazyObject233;
    public final LazyValue offerStore;
    public final LazyValue lazyObject235;
    public final LazyValue sbpPaymentInteractor;
    /**
     * Last field declared and last field assigned. It is the only one built from the raw Context
     * rather than from this container.
     */
    public final LazyValue contextLazyObject;

    /**
     * Order matters here. The three plain fields are set first, so any factory that reads them
     * through the container sees real values. Each factory then receives this before the
     * constructor returns. A factory that read a LazyValue field while it was being constructed
     * would find null for every field assigned after its own line. Every final field must be
     * assigned exactly once in this body, so a new field needs exactly one assignment below or the
     * class will not compile.
     */
    public DependencyContainer(
            Context context,
            ConsoleApplicationId consoleApplicationId,
            SettingsMap settings
    ) {
        // The context parameter shares its name with the field, so the this. prefix is what makes
        // this line assign the field rather than the parameter.
        this.context = context;
        this.consoleApplicationId = consoleApplicationId;
        this.settings = settings;

        new LazyValue(new ServiceFactory(this,11));
        // The integer next to this is the only argument that tells two instances of the same
        // factory class apart. In this constructor, ComponentFactory, ServiceFactory,
        // ModuleFactory, ProviderFactory and BindingFactory each use every index from 0 to 29
        // exactly once. For example, ComponentFactory gets 18 here and 4 on the next line.
        paySheetPresenter = new LazyValue(new ComponentFactory(this,18));
        loadStateResolver = new LazyValue(new ComponentFactory(this,4));
        lazyObject4 = new LazyValue(new ModuleFactory(this,29));
        lazyObject5 = new LazyValue(new ServiceFactory(this,18));
        purchaseInteractor = new LazyValue(new ServiceFactory(this,2));

        // From here on the this. prefix changes nothing: no constructor parameter is named like
        // these fields.
        this.lazyObject7 = new LazyValue(new ProviderFactory(this,18));
        this.lazyObject8 = new LazyValue(new ServiceFactory(this,6));
        this.purchaseFlow = new LazyValue(new ServiceFactory(this,10));
        this.lazyObject10 = new LazyValue(new ModuleFactory(this,23));
        this.amountTitleFormatter = new LazyValue(new ComponentFactory(this,3));
        this.lazyObject12 = new LazyValue(new ModuleFactory(this,20));
        // First BindingFactory entry. Its index 28 sits near the top of the 0 to 29 range, while
        // index 0 appears much later at appConfig. Index order does not follow declaration order,
        // so a field's index cannot be guessed from its position.
        this.cardRepository = new LazyValue(new BindingFactory(this,28));
        this.featureFlags = new LazyValue(new ComponentFactory(this,15));
        // Provider constants are passed without the container, so nothing in this call gives them
        // its context, id, settings or other fields. A static field exists once per class, so
        // every container built would wrap the same constant object. Each constant's number
        // matches the numbered field it fills; for example, LAZY_OBJECT_15 fills lazyObject15.
        this.lazyObject15 = new LazyValue(StaticProviders.LAZY_OBJECT_15);
        this.lazyObject16 = new LazyValue(StaticProviders.LAZY_OBJECT_16);
        this.lazyObject17 = new LazyValue(StaticProviders.LAZY_OBJECT_17);
        this.lazyObject18 = new LazyValue(new ModuleFactory(this,9));
        // First InstanceFactory entry. InstanceFactory indexes run from 0 to 28 in this
        // constructor, each used once, so it has one index fewer than the other container-taking
        // factories.
        this.lazyObject19 = new LazyValue(new InstanceFactory(this,26));
        this.lazyObject20 = new LazyValue(new ProviderFactory(this,3));
        this.lazyObject21 = new LazyValue(StaticProviders.LAZY_OBJECT_21);
        this.lazyObject22 = new LazyValue(new ServiceFactory(this,23));
        this.dealStatusProvider = new LazyValue(new ComponentFactory(this,7));
        this.lazyObject24 = new LazyValue(new ModuleFactory(this,22));
        this.clockSource = new LazyValue(new BindingFactory(this,23));
        this.lazyObject26 = new LazyValue(new ServiceFactory(this,17));
        this.lazyObject27 = new LazyValue(new ModuleFactory(this,18));
        this.lazyObject28 = new LazyValue(new ProviderFactory(this,29));
        this.lazyObject29 = new LazyValue(StaticProviders.LAZY_OBJECT_29);
        // DefaultProviders constants follow the same pattern as StaticProviders. They are passed
        // without the container, and the number in the constant matches the field, here
        // lazyObject30.
        this.lazyObject30 = new LazyValue(DefaultProviders.LAZY_OBJECT_30);
        this.descriptionMapper = new LazyValue(new ComponentFactory(this,21));
        this.paymentClient = new LazyValue(new ServiceFactory(this,27));
        this.lazyObject33 = new LazyValue(new InstanceFactory(this,9));
        this.metricsEventRecorder = new LazyValue(new ProviderFactory(this,15));
        this.methodSelectAnalytics = new LazyValue(new ComponentFactory(this,5));
        this.lazyObject36 = new LazyValue(new ServiceFactory(this,25));
        this.socketSource = new LazyValue(new InstanceFactory(this,3));
        this.lazyObject38 = new LazyValue(new ModuleFactory(this,7));
        this.lazyObject39 = new LazyValue(new ProviderFactory(this,4));
        this.purchaseClient = new LazyValue(new ServiceFactory(this,28));
        this.lazyObject41 = new LazyValue(new ModuleFactory(this,24));
        this.paymentResultMapper = new LazyValue(new ProviderFactory(this,1));
        this.sbpAnalytics = new LazyValue(new ModuleFactory(this,4));
        this.exceptionalCasesInteractor = new LazyValue(new ComponentFactory(this,6));
        this.lazyObject45 = new LazyValue(DefaultProviders.LAZY_OBJECT_45);
        // CommonProviders is the third source of shared constants. As with the other two, the
        // constant is handed over as is, with no container or index.
        this.lazyObject46 = new LazyValue(CommonProviders.LAZY_OBJECT_46);
        this.lazyObject47 = new LazyValue(StaticProviders.LAZY_OBJECT_47);
        this.lazyObject48 = new LazyValue(DefaultProviders.LAZY_OBJECT_48);
        this.lazyObject49 = new LazyValue(CommonProviders.LAZY_OBJECT_49);
        this.lazyObject50 = new LazyValue(StaticProviders.LAZY_OBJECT_50);
        this.lazyObject51 = new LazyValue(DefaultProviders.LAZY_OBJECT_51);
        this.lazyObject52 = new LazyValue(DefaultProviders.LAZY_OBJECT_52);
        // InstanceFactory index 0. The index is not tied to the field's place among the
        // InstanceFactory entries, since 26, 9, 3 and 2 come before it.
        this.statusProvider = new LazyValue(new InstanceFactory(this,0));
        this.lazyObject54 = new LazyValue(CommonProviders.LAZY_OBJECT_54);
        this.lazyObject55 = new LazyValue(StaticProviders.LAZY_OBJECT_55);
        this.lazyObject56 = new LazyValue(new ModuleFactory(this,28));
        this.lazyObject57 = new LazyValue(new ProviderFactory(this,6));
        this.sslSocketFactory = new LazyValue(new InstanceFactory(this,2));
        this.lazyObject59 = new LazyValue(StaticProviders.LAZY_OBJECT_59);
        this.lazyObject60 = new LazyValue(DefaultProviders.LAZY_OBJECT_60);
        this.lazyObject61 = new LazyValue(DefaultProviders.LAZY_OBJECT_61);
        this.lazyObject62 = new LazyValue(CommonProviders.LAZY_OBJECT_62);
        this.lazyObject63 = new LazyValue(DefaultProviders.LAZY_OBJECT_63);
        this.lazyObject64 = new LazyValue(new ServiceFactory(this,12));
        this.analyticsTracker = new LazyValue(new ComponentFactory(this,29));
        this.analyticsBaseParams = new LazyValue(new ComponentFactory(this,28));
        this.lazyObject67 = new LazyValue(CommonProviders.LAZY_OBJECT_67);
        this.lazyObject68 = new LazyValue(StaticProviders.LAZY_OBJECT_68);
        this.lazyObject69 = new LazyValue(CommonProviders.LAZY_OBJECT_69);
        this.lazyObject70 = new LazyValue(StaticProviders.LAZY_OBJECT_70);
        this.certificateStore = new LazyValue(new InstanceFactory(this,6));
        this.productDao = new LazyValue(new BindingFactory(this,8));
        this.lazyObject73 = new LazyValue(StaticProviders.LAZY_OBJECT_73);
        this.lazyObject74 = new LazyValue(new ServiceFactory(this,7));
        this.lazyObject75 = new LazyValue(new ServiceFactory(this,15));
        this.itemSource = new LazyValue(new BindingFactory(this,26));
        this.paySheetAnalytics = new LazyValue(new ComponentFactory(this,12));
        this.lazyObject78 = new LazyValue(new ModuleFactory(this,26));
        this.lazyObject79 = new LazyValue(StaticProviders.LAZY_OBJECT_79);
        // BindingFactory index 0 goes to appConfig, far down the list, which again shows that
        // indexes are not handed out in declaration order.
        this.appConfig = new LazyValue(new BindingFactory(this,0));
        this.sessionStore = new LazyValue(new BindingFactory(this,19));
        this.paymentStateStore = new LazyValue(new ComponentFactory(this,24));
        this.purchaseEvents = new LazyValue(new ComponentFactory(this,1));
        this.lazyObject84 = new LazyValue(StaticProviders.LAZY_OBJECT_84);
        this.authClient = new LazyValue(new InstanceFactory(this,4));
        this.lazyObject86 = new LazyValue(new ProviderFactory(this,7));
        this.lazyObject87 = new LazyValue(DefaultProviders.LAZY_OBJECT_87);
        this.lazyObject88 = new LazyValue(DefaultProviders.LAZY_OBJECT_88);
        this.paymentExtras = new LazyValue(new ComponentFactory(this,27));
        this.lazyObject90 = new LazyValue(CommonProviders.LAZY_OBJECT_90);
        this.lazyObject91 = new LazyValue(DefaultProviders.LAZY_OBJECT_91);
        // ComponentFactory index 13. This and paySheetPresenter (index 18) are separate instances
        // of the same class that differ only in the index argument.
        this.paySheetComponent = new LazyValue(new ComponentFactory(this,13));
        this.lazyObject93 = new LazyValue(new InstanceFactory(this,10));
        this.lazyObject94 = new LazyValue(new ComponentFactory(this,25));
        this.paymentMapper = new LazyValue(new ProviderFactory(this,2));
        this.lazyObject96 = new LazyValue(DefaultProviders.LAZY_OBJECT_96);
        this.lazyObject97 = new LazyValue(new InstanceFactory(this,11));
        this.lazyObject98 = new LazyValue(new ModuleFactory(this,12));
        this.lazyObject99 = new LazyValue(StaticProviders.LAZY_OBJECT_99);
        this.lazyObject100 = new LazyValue(CommonProviders.LAZY_OBJECT_100);
        this.lazyObject101 = new LazyValue(new ComponentFactory(this,16));
        this.lazyObject102 = new LazyValue(DefaultProviders.LAZY_OBJECT_102);
        this.lazyObject103 = new LazyValue(new ModuleFactory(this,27));
        this.processorSource = new LazyValue(new InstanceFactory(this,7));
        this.lazyObject105 = new LazyValue(new ProviderFactory(this,16));
        this.lazyObject106 = new LazyValue(new InstanceFactory(this,17));
        this.lazyObject107 = new LazyValue(DefaultProviders.LAZY_OBJECT_107);
        this.lazyObject108 = new LazyValue(StaticProviders.LAZY_OBJECT_108);
        this.lazyObject109 = new LazyValue(DefaultProviders.LAZY_OBJECT_109);
        this.lazyObject110 = new LazyValue(new ComponentFactory(this,10));
        this.lazyObject111 = new LazyValue(StaticProviders.LAZY_OBJECT_111);
        this.flagStore = new LazyValue(new BindingFactory(this,27));
        this.lazyObject113 = new LazyValue(new InstanceFactory(this,13));
        this.lazyObject114 = new LazyValue(new ComponentFactory(this,22));
        this.lazyObject115 = new LazyValue(new ModuleFactory(this,16));
        this.purchaseCache = new LazyValue(new ServiceFactory(this,24));
        this.purchaseProcessor = new LazyValue(new ServiceFactory(this,1));
        this.lazyObject118 = new LazyValue(StaticProviders.LAZY_OBJECT_118);
        this.lazyObject119 = new LazyValue(new ComponentFactory(this,9));
        this.lazyObject120 = new LazyValue(new InstanceFactory(this,19));
        this.lazyObject121 = new LazyValue(new ModuleFactory(this,25));
        // First assignment through Lazies.lazy. Its result is stored in a LazyValue field, so
        // Lazies.lazy must return a LazyValue or a subtype for this line to compile. Every
        // remaining dependency field is assigned the same way, with the same factory-plus-index or
        // provider-constant arguments as above.
        this.processor = Lazies.lazy(new ServiceFactory(this,29));

        this.lazyObject123 = Lazies.lazy(new ModuleFactory(this,13));
        this.lazyObject124 = Lazies.lazy(new ModuleFactory(this,15));
        this.subscriptionSource = Lazies.lazy(new BindingFactory(this,25));
        this.lazyObject126 = Lazies.lazy(new InstanceFactory(this,14));
        this.checker = Lazies.lazy(new BindingFactory(this,22));
        this.lazyObject128 = Lazies.lazy(new ModuleFactory(this,8));
        this.authStore = Lazies.lazy(new BindingFactory(this,2));
        this.lazyObject130 = Lazies.lazy(new InstanceFactory(this,18));
        this.lazyObject131 = Lazies.lazy(new ProviderFactory(this,9));
        this.lazyObject132 = Lazies.lazy(new ProviderFactory(this,12));
        // Provider constants can also be passed to Lazies.lazy, exactly as they are passed to the
        // LazyValue constructor earlier. Here, too, the constant's number matches the field's
        // number.
        this.lazyObject133 = Lazies.lazy(StaticProviders.LAZY_OBJECT_133);
        this.lazyObject134 = Lazies.lazy(new ProviderFactory(this,23));
        this.lazyObject135 = Lazies.lazy(new ModuleFactory(this,14));
        this.lazyObject136 = Lazies.lazy(new ProviderFactory(this,11));
        this.lazyObject137 = Lazies.lazy(new InstanceFactory(this,24));
        this.lazyObject138 = Lazies.lazy(StaticProviders.LAZY_OBJECT_138);
        this.lazyObject139 = Lazies.lazy(StaticProviders.LAZY_OBJECT_139);
        Lazies.lazy(new InstanceFactory(this,15));
        this.configMapper = Lazies.lazy(new ServiceFactory(this,13));
        this.lazyObject141 = Lazies.lazy(new InstanceFactory(this,8));
        this.requestBuilder = Lazies.lazy(new ServiceFactory(this,21));
        this.orderDao = Lazies.lazy(new BindingFactory(this,7));
        this.lazyObject144 = Lazies.lazy(new InstanceFactory(this,16));
        this.lazyObject145 = Lazies.lazy(new InstanceFactory(this,23));
        this.lazyObject146 = Lazies.lazy(new ServiceFactory(this,14));
        // ServiceFactory index 0 goes to configWrapper. With purchaseProcessor at index 1 and
        // purchaseInteractor at index 2, the low ServiceFactory indexes are spread across both
        // halves of the constructor.
        this.configWrapper = Lazies.lazy(new ServiceFactory(this,0));
        this.lazyObject148 = Lazies.lazy(new InstanceFactory(this,12));
        this.subscriptionDao = Lazies.lazy(new BindingFactory(this,10));
        this.lazyObject150 = Lazies.lazy(new ProviderFactory(this,28));
        this.userRepository = Lazies.lazy(new BindingFactory(this,16));
        this.lazyObject152 = Lazies.lazy(new ProviderFactory(this,21));
        this.clockProvider = Lazies.lazy(new BindingFactory(this,12));
        this.lazyObject154 = Lazies.lazy(new ModuleFactory(this,19));
        this.lazyObject155 = Lazies.lazy(new ComponentFactory(this,23));
        this.errorMapper = Lazies.lazy(new BindingFactory(this,4));
        this.productRepository = Lazies.lazy(new BindingFactory(this,15));
        this.lazyObject158 = Lazies.lazy(new ComponentFactory(this,17));
        this.accountSource = Lazies.lazy(new InstanceFactory(this,1));
        this.lazyObject160 = Lazies.lazy(new ProviderFactory(this,5));
        this.lazyObject161 = Lazies.lazy(new ServiceFactory(this,19));
        this.tokenSource = Lazies.lazy(new BindingFactory(this,18));
        this.lazyObject163 = Lazies.lazy(new InstanceFactory(this,20));
        this.lazyObject164 = Lazies.lazy(new ComponentFactory(this,11));
        this.validator = Lazies.lazy(new BindingFactory(this,5));
        this.clientProvider = Lazies.lazy(new BindingFactory(this,17));
        this.lazyObject167 = Lazies.lazy(new ProviderFactory(this,20));
        // ProviderFactory index 0, the last of the 30 ProviderFactory indexes to be assigned in
        // declaration order terms. No other field shares the pair ProviderFactory and 0.
        this.connectionRequester = Lazies.lazy(new ProviderFactory(this,0));
        this.paySheetLoadAnalytics = Lazies.lazy(new ComponentFactory(this,26));
        this.responseMapper = Lazies.lazy(new BindingFactory(this,3));
        this.lazyObject171 = Lazies.lazy(new InstanceFactory(this,25));
        this.lazyObject172 = Lazies.lazy(new ModuleFactory(this,11));
        this.lazyObject173 = Lazies.lazy(new ProviderFactory(this,25));
        this.lazyObject174 = Lazies.lazy(StaticProviders.LAZY_OBJECT_174);
        this.lazyObject175 = Lazies.lazy(StaticProviders.LAZY_OBJECT_175);
        this.lazyObject176 = Lazies.lazy(StaticProviders.LAZY_OBJECT_176);
        this.configSource = Lazies.lazy(new BindingFactory(this,24));
        this.lazyObject178 = Lazies.lazy(new ProviderFactory(this,8));
        this.lazyObject179 = Lazies.lazy(new ModuleFactory(this,6));
        this.lazyObject180 = Lazies.lazy(new InstanceFactory(this,28));
        this.lazyObject181 = Lazies.lazy(new ModuleFactory(this,10));
        this.lazyObject182 = Lazies.lazy(new ServiceFactory(this,26));
        this.lazyObject183 = Lazies.lazy(new ModuleFactory(this,17));
        this.lazyObject184 = Lazies.lazy(new ProviderFactory(this,22));
        this.lazyObject185 = Lazies.lazy(new ServiceFactory(this,20));
        this.lazyObject186 = Lazies.lazy(new ServiceFactory(this,22));
        this.lazyObject187 = Lazies.lazy(CommonProviders.LAZY_OBJECT_187);
        this.errorSink = Lazies.lazy(new BindingFactory(this,13));
        this.lazyObject189 = Lazies.lazy(StaticProviders.LAZY_OBJECT_189);
        this.lazyObject190 = Lazies.lazy(CommonProviders.LAZY_OBJECT_190);
        this.lazyObject191 = Lazies.lazy(StaticProviders.LAZY_OBJECT_191);
        this.lazyObject192 = Lazies.lazy(new ProviderFactory(this,27));
        this.networkClient = Lazies.lazy(new BindingFactory(this,11));
        this.lazyObject194 = Lazies.lazy(new ServiceFactory(this,9));
        this.lazyObject195 = Lazies.lazy(new ServiceFactory(this,3));
        this.requestMethodsMapper = Lazies.lazy(new ProviderFactory(this,24));
        this.lazyObject197 = Lazies.lazy(StaticProviders.LAZY_OBJECT_197);
        // This constant's number, 198, names no field in this class. The field is
        // purchaseInfoActions, so when tracing it, search for the constant rather than for a
        // numbered field.
        this.purchaseInfoActions = Lazies.lazy(StaticProviders.LAZY_OBJECT_198);
        this.paymentActions = Lazies.lazy(new BindingFactory(this,9));
        this.converter = Lazies.lazy(new BindingFactory(this,14));
        this.preferenceStore = Lazies.lazy(new BindingFactory(this,20));
        this.lazyObject202 = Lazies.lazy(new InstanceFactory(this,22));
        this.lazyObject203 = Lazies.lazy(new ProviderFactory(this,17));
        this.lazyObject204 = Lazies.lazy(new ProviderFactory(this,10));
        this.lazyObject205 = Lazies.lazy(new ProviderFactory(this,14));
        // BindingFactory index 1. Together with appConfig (0) and authStore (2), it shows the low
        // BindingFactory indexes scattered among unrelated fields.
        this.purchaseStore = Lazies.lazy(new BindingFactory(this,1));
        this.profileSource = Lazies.lazy(new InstanceFactory(this,5));
        this.lazyObject208 = Lazies.lazy(StaticProviders.LAZY_OBJECT_208);
        this.lazyObject209 = Lazies.lazy(new ComponentFactory(this,19));
        this.lazyObject210 = Lazies.lazy(new ComponentFactory(this,0));
        this.lazyObject211 = Lazies.lazy(new InstanceFactory(this,27));
        this.lazyObject212 = Lazies.lazy(new InstanceFactory(this,21));
        this.lazyObject213 = Lazies.lazy(new ComponentFactory(this,14));
        this.lazyObject214 = Lazies.lazy(StaticProviders.LAZY_OBJECT_214);
        this.resultStore = Lazies.lazy(new BindingFactory(this,21));
        this.decryptor = Lazies.lazy(new BindingFactory(this,29));
        this.lazyObject217 = Lazies.lazy(new ModuleFactory(this,21));
        this.loggerHolder = Lazies.lazy(new ServiceFactory(this,5));
        this.lazyObject219 = Lazies.lazy(new ComponentFactory(this,20));
        this.lazyObject220 = Lazies.lazy(new ComponentFactory(this,8));
        this.lazyObject221 = Lazies.lazy(new ModuleFactory(this,5));
        this.apiService = Lazies.lazy(new BindingFactory(this,6));
        this.lazyObject223 = Lazies.lazy(new ComponentFactory(this,2));
        this.purchaseRepository = Lazies.lazy(new ServiceFactory(this,4));
        this.lazyObject225 = Lazies.lazy(new ProviderFactory(this,19));
        this.lazyObject226 = Lazies.lazy(new ProviderFactory(this,26));
        this.lazyObject227 = Lazies.lazy(new ProviderFactory(this,13));
        this.lazyObject228 = Lazies.lazy(DefaultProviders.LAZY_OBJECT_228);
        this.lazyObject229 = Lazies.lazy(new ServiceFactory(this,8));
        this.lazyObject230 = Lazies.lazy(new ServiceFactory(this,16));
        // ModuleFactory indexes 0 to 3 are the last four ModuleFactory entries, given in the order
        // 0, 3, 1, 2 across paymentWebBridge, bankAppLauncher, offerStore and
        // sbpPaymentInteractor.
        this.paymentWebBridge = Lazies.lazy(new ModuleFactory(this,0));
        this.bankAppLauncher = Lazies.lazy(new ModuleFactory(this,3));
        this.lazyObject233 = Lazies.lazy(CommonProviders.LAZY_OBJECT_233);
        this.offerStore = Lazies.lazy(new ModuleFactory(this,1));
        this.lazyObject235 = Lazies.lazy(CommonProviders.LAZY_OBJECT_235);
        this.sbpPaymentInteractor = Lazies.lazy(new ModuleFactory(this,2));

        // Assigned last, after every field that takes the container. ContextFactory receives the
        // raw context and index 1, and it is the only ContextFactory used in this constructor, so
        // this entry never reaches the container or its other fields.
        this.contextLazyObject = Lazies.lazy(new ContextFactory(context, 1));
    }
}
