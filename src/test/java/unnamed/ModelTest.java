/*
 * Unit tests for the model layer under Robolectric: the PaymentMapper modes that turn SDK model
 * objects into DTOs, the discount selection check, PurchaseStore state chaining, the authorization
 * mapping, value-type equality and text, and the small callback actions picked by the integer mode
 * of PurchaseActionTask and ReactiveTaskDispatcher. Unexpected input is detected through ShadowLog
 * entries, counted before and after a call rather than as absolute numbers. The helpers build one
 * fixed product and purchase, so each test changes only the fields it checks.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import ru.rustore.sdk.pay.model.*;

/**
 * Model mappings, the purchase state, the discount and authorization rules, values and small actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    private static int reports() {
        // Callers compare this count before and after a call, so entries logged earlier in the run
        // do not affect the result.
        return ShadowLog.getLogsForTag("IllegalStateReporter").size();
    }

    private static Product product(Price price, Description description, SubscriptionInfo info) {
        // Fixed subscription product p1 with label "150,00" in RUB; only price, description and
        // subscription info vary, and null for all three is the bare case whose DTO fields must be
        // null.
        return new Product(new ProductId("p1"), ru.rustore.sdk.pay.model.ProductType.SUBSCRIPTION,
                new AmountLabel("150,00"), price, new Currency("RUB"), new Url("http://img/1"), new Title("Gold"),
                description, info);
    }

    private static Purchase purchase(String id, DeveloperPayload payload) {
        // The invoice id is "inv-" plus the purchase id, so purchase("a", ...) gives the "inv-a"
        // asserted in paymentMapperModes.
        return new Purchase(new PurchaseId(id), new InvoiceId("inv-" + id), new ProductId("p1"),
                ru.rustore.sdk.pay.model.ProductType.CONSUMABLE, ProductPurchaseStatus.PAID, payload);
    }

    /** PaymentMapper modes 0-5, each result field by field. */
    @Test
    public void paymentMapperModes() {
        SuccessResult success = new SuccessResult("ok");
        // Mode 0 returns the same SuccessResult instance unchanged; mode 1 turns a UnitResult into
        // the Unit singleton.
        assertSame(success, new PaymentMapper(0).map(success));
        assertSame(UnitValue.INSTANCE, new PaymentMapper(1).map(new UnitResult()));

        // One period of each kind; the main price of 5,000,000,000 is beyond int range and is
        // checked to come through as a long.
        List<SubscriptionPeriod> periods = Arrays.asList(new TrialPeriod("P7D", "RUB", 0),
                new PromoPeriod("P1M", "RUB", 9900), new MainPeriod("P1Y", "RUB", 5000000000L),
                new GracePeriod("P3D"), new HoldPeriod("P30D"));
        List<Object> products = Arrays.asList(product(new Price(15000), new Description("Best"),
                new SubscriptionInfo(periods)), product(null, null, null));
        List result = (List) new PaymentMapper(2).map(products);
        ProductDto full = (ProductDto) result.get(0);
        assertEquals("p1", full.productId);
        assertEquals(ProductType.SUBSCRIPTION, full.productType);
        assertEquals("150,00", full.amountLabel);
        assertEquals(Long.valueOf(15000), full.price);
        assertEquals("RUB", full.currency);
        assertEquals("http://img/1", full.imageUrl);
        assertEquals("Gold", full.title);
        assertEquals("Best", full.description);
        // Each period DTO has exactly one slot set for its source kind; the assertNull checks
        // confirm that a neighbouring slot stays empty.
        List<SubscriptionPeriodDto> dtos = full.subscriptionInfo.periods;
        assertEquals(5, dtos.size());
        assertEquals("P7D", dtos.get(0).trial.duration);
        assertEquals(0, dtos.get(0).trial.price);
        assertNull(dtos.get(0).promo);
        assertEquals("P1M", dtos.get(1).promo.duration);
        assertEquals(9900, dtos.get(1).promo.price);
        assertNull(dtos.get(1).trial);
        assertEquals("RUB", dtos.get(2).main.currency);
        assertEquals(5000000000L, dtos.get(2).main.price);
        assertNull(dtos.get(2).grace);
        assertEquals("P3D", dtos.get(3).grace.duration);
        assertNull(dtos.get(3).hold);
        assertEquals("P30D", dtos.get(4).hold.duration);
        assertNull(dtos.get(4).main);
        ProductDto bare = (ProductDto) result.get(1);
        assertNull(bare.price);
        assertNull(bare.description);
        assertNull(bare.subscriptionInfo);

        // Mode 3 keeps list order (b, then a) and maps a null payload to a null developerPayload.
        List dtoList = (List) new PaymentMapper(3).map(Arrays.asList(purchase("b", null),
                purchase("a", new DeveloperPayload("x"))));
        assertEquals("b", ((PurchaseDto) dtoList.get(0)).purchaseId);
        assertNull(((PurchaseDto) dtoList.get(0)).developerPayload);
        assertEquals("a", ((PurchaseDto) dtoList.get(1)).purchaseId);
        PurchaseDto one = (PurchaseDto) new PaymentMapper(4).map(purchase("a", new DeveloperPayload("x")));
        assertEquals("inv-a", one.invoiceId);
        assertEquals("p1", one.productId);
        assertEquals(ProductType.CONSUMABLE, one.productType);
        // The PAID status enum is carried as the string "PAID".
        assertEquals("PAID", one.status);
        assertEquals("x", one.developerPayload);

        AvailabilityResult available = (AvailabilityResult) new PaymentMapper(5)
                .map(PurchaseAvailabilityResult.Available.INSTANCE);
        assertTrue(available.isAvailable);
        assertNull(available.message);
        AvailabilityResult unavailable = (AvailabilityResult) new PaymentMapper(5)
                .map(new PurchaseAvailabilityResult.Unavailable(new IllegalStateException("store missing")));
        assertFalse(unavailable.isAvailable);
        assertEquals("store missing", unavailable.message);
    }

    /** Branches: a failure result gives null; an unknown period kind is reported and gives null. */
    @Test
    public void paymentMapperFailureAndUnknownPeriod() {
        // A bare OperationResult subclass, which is neither a success nor a unit result, maps to
        // null in mode 0.
        assertNull(new PaymentMapper(0).map(new OperationResult() { }));
        int before = reports();
        // This anonymous subclass matches none of the five period kinds, so the whole product list
        // maps to null and exactly one report is logged.
        SubscriptionPeriod unknown = new SubscriptionPeriod("P2W") { };
        assertNull(new PaymentMapper(2).map(Collections.singletonList(
                product(null, null, new SubscriptionInfo(Collections.singletonList(unknown))))));
        assertEquals(before + 1, reports());
    }

    private static String discountError(DiscountInfo info, String couponId, long bonuses) {
        // Seeds a DiscountCache with the given info and runs mode 10 of PurchaseActionTask through
        // a DiscountValidator; it returns null when the check passes with Unit, otherwise the
        // common exception's message.
        DiscountCache cache = new DiscountCache();
        cache.state = new DiscountState(info);
        PurchaseActionTask task = new PurchaseActionTask(10, new DiscountValidator(new DiscountSource(cache)),
                new DiscountSelection(couponId, bonuses));
        try {
            assertSame(UnitValue.INSTANCE, task.invoke());
            return null;
        } catch (RuStorePaymentException.RuStorePaymentCommonException e) {
            return e.getMessage();
        }
    }

    /** The discount check's three errors in their order, and success. */
    @Test
    public void discountSelectionCheck() {
        // Null discount info fails first, whatever the selection is.
        assertEquals("Discount not available", discountError(null, "c1", 100));
        DiscountInfo none = new DiscountInfo(null, null);
        // When neither coupons nor bonuses are offered, a coupon id fails on coupons before
        // bonuses are checked; with no coupon, 100 bonuses fail, while 0 bonuses and no coupon
        // pass.
        assertEquals("Coupons selection is unavailable", discountError(none, "c1", 100));
        assertEquals("Bonuses selection is unavailable", discountError(none, null, 100));
        assertNull(discountError(none, null, 0));
        // An available or applied state of either kind allows both a coupon and bonuses.
        assertNull(discountError(new DiscountInfo(new CouponsAvailableState(), new BonusesAppliedState()), "c1", 100));
        assertNull(discountError(new DiscountInfo(new CouponsAppliedState(), new BonusesAvailableState()), "c1", 5));
    }

    /** updateState installs each update over the current state; PurchaseActionTask 13 clears the store's references. */
    @Test
    public void purchaseStoreUpdates() {
        PurchaseStore store = new PurchaseStore(new ClientApi(), new AuthSession(), new TokenProvider(),
                new CacheStore(), new AtomicRefHolder(), new EventSink());
        // A new store starts with a StateHolder whose value is PurchaseState.INITIAL.
        StateHolder initial = (StateHolder) store.stateRef.get();
        assertSame(PurchaseState.INITIAL, initial.getValue());
        ValueFactory factory = () -> "next";
        // Installs an update linked to the initial holder, and returns a second update with the
        // DEFAULT option whose previous is the installed one.
        StateUpdate returned = store.updateState(factory);
        StateUpdate installed = (StateUpdate) store.stateRef.get();
        assertSame(installed, returned.previous);
        assertSame(UpdateOption.DEFAULT, returned.option);
        assertSame(initial, installed.previous);
        assertSame(factory, installed.request.factory);
        // A further update chains onto the one installed before it.
        store.updateState(factory);
        assertSame(installed, ((StateUpdate) store.stateRef.get()).previous);
        ((StateUpdate) store.stateRef.get()).onResult(new ResultValue("paid"));
        // onResult on the newest update writes "paid" into the initial holder, so a result travels
        // down the chain to its root.
        assertEquals("paid", initial.getValue());
        store.eventBus.reference.set("e");
        store.settings.reference.set("s");
        store.cacheStore.reference.set("c");
        NetworkResult answer = new NetworkResult(200, "{}");
        // Mode 13 returns the network result as the same instance and clears the store's event
        // bus, settings and cache references.
        assertSame(answer, new PurchaseActionTask(13, new PaymentRequestCreator(store), answer).invoke());
        assertNull(store.eventBus.reference.get());
        assertNull(store.settings.reference.get());
        assertNull(store.cacheStore.reference.get());
    }

    /** Authorization status; a guest counts as authorized, an unknown state is reported. */
    @Test
    public void authorizationStatus() {
        // Mode 14 with no target; both authorized and guest states map to AUTHORIZED.
        ReactiveTaskDispatcher dispatcher = new ReactiveTaskDispatcher(14, null);
        assertSame(UserAuthorizationStatus.AUTHORIZED, dispatcher.dispatch(new AuthorizedState()));
        assertSame(UserAuthorizationStatus.AUTHORIZED, dispatcher.dispatch(new GuestState()));
        assertSame(UserAuthorizationStatus.UNAUTHORIZED, dispatcher.dispatch(new UnauthorizedState()));
        int before = reports();
        // An unknown AuthState subclass gives null and exactly one report.
        assertNull(dispatcher.dispatch(new AuthState() { }));
        assertEquals(before + 1, reports());
    }

    /** Equality, hash and text of the value types as their comments state. */
    @Test
    public void valueEqualityAndText() {
        // Pair equality depends on order and allows nulls; its hash is 31*hash(first)+hash(second)
        // with null counted as 0, so Pair(null, null) hashes to 0.
        assertEquals(new Pair("a", null), new Pair("a", null));
        assertNotEquals(new Pair("a", "b"), new Pair("b", "a"));
        assertEquals(0, new Pair(null, null).hashCode());
        assertEquals(31 * "a".hashCode() + "b".hashCode(), new Pair("a", "b").hashCode());
        assertEquals("(a, null)", new Pair("a", null).toString());

        // The single-character strings hash to 97, 98 and 99, and 31*(31*97+98)+99 = 96354, the
        // same field-by-field combination that Pair uses.
        assertEquals(96354, new PurchaseStatusDto("a", "b", "c").hashCode());
        assertEquals(new PurchaseStatusDto("a", "b", "c"), new PurchaseStatusDto("a", "b", "c"));
        assertNotEquals(new PurchaseStatusDto("a", "b", "c"), new PurchaseStatusDto("a", "b", "d"));
        assertEquals("PurchaseStatusDto(purchaseId=a, productType=b, value=c)",
                new PurchaseStatusDto("a", "b", "c").toString());

        PurchaseData data = purchase("1", null);
        DealStatus user = new DealStatus("Ann", null);
        // The user is compared by value; with a null user the hash is the purchase's hash times
        // 31, and toString starts with "Product(".
        assertEquals(new PurchaseWithUser(data, user), new PurchaseWithUser(data, new DealStatus("Ann", null)));
        assertNotEquals(new PurchaseWithUser(data, user), new PurchaseWithUser(data, null));
        assertEquals(data.hashCode() * 31, new PurchaseWithUser(data, null).hashCode());
        assertEquals("Product(purchase=" + data + ", user=null)", new PurchaseWithUser(data, null).toString());

        SavedCard card = new SavedCard(new PurchaseId("7"));
        assertEquals(card, new SavedCard(new PurchaseId("7")));
        assertNotEquals(card, new SavedCard(new PurchaseId("8")));
        // SavedCard hashes the same as its PurchaseId, and a PurchaseId never equals an InvoiceId
        // with the same text.
        assertEquals(new PurchaseId("7").hashCode(), card.hashCode());
        assertEquals("SavedCard(purchaseId=PurchaseId(value=7))", card.toString());
        assertNotEquals(new PurchaseId("7"), new InvoiceId("7"));
        // A new LexToken starts with style -1.
        assertEquals(-1, new LexToken("x", 0, 1).style);
    }

    /** Small actions PurchaseActionTask 0, 3, 4, 5, 6, 7 and ReactiveTaskDispatcher 0. */
    @Test
    public void smallActions() {
        // Collects every value the record callback receives; the final assertEquals checks the
        // order of all deliveries.
        List<Object> got = new ArrayList<>();
        Callback record = new Callback() {
            @Override
            public Object invoke(Object value) {
                got.add(value);
                return UnitValue.INSTANCE;
            }
        };
        // Mode 0 hands "delivered" to the payload's callback.
        new PurchaseActionTask(0, new CallbackHost(new SharedHelpers()), new CallbackPayload(record, "delivered")).invoke();
        ResultEmitter emitter = new ResultEmitter(new CallbackObserver(record, record));
        // Mode 3 emits through the emitter's observer and leaves the emitter disposed.
        new PurchaseActionTask(3, emitter, "emitted").invoke();
        assertTrue(emitter.isDisposed.get());

        TaskSource source = observer -> got.add("subscribed");
        TaskObserver disposed = new TaskObserver(record, record);
        // Three calls below pass source, but the expected list holds only two "subscribed"
        // entries.
        disposed.dispose();
        new PurchaseActionTask(4, disposed, source).invoke();
        new PurchaseActionTask(4, new TaskObserver(record, record), source).invoke();
        Task task = new Task(source, null);
        task.dispatcher = new TaskObserver(record, record);
        new PurchaseActionTask(5, task, source).invoke();

        EventSink sink = new EventSink();
        Event event = new Event();
        // The event appears only once in the expected list, and it comes after the sink's
        // reference has been set to record.
        new PurchaseActionTask(7, new EventDispatcher(sink), event).invoke();
        sink.reference.set(record);
        new PurchaseActionTask(7, new EventDispatcher(sink), event).invoke();
        assertEquals(Arrays.asList("delivered", "emitted", "subscribed", "subscribed", event), got);

        android.app.Application context = RuntimeEnvironment.getApplication();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        ServiceConnectionHolder holder = new ServiceConnectionHolder();
        holder.connection = connection;
        // Mode 6 unbinds the holder's connection from the context, which the shadow's list of
        // unbound connections confirms.
        new PurchaseActionTask(6, new ServiceBinder(context), holder).invoke();
        assertTrue(Shadows.shadowOf(context).getUnboundServiceConnections()
                .contains(connection));
        int logged = ShadowLog.getLogsForTag(ErrorSink.TAG).size();
        // Dispatcher mode 0 logs the error once under ErrorSink.TAG and returns Unit.
        assertSame(UnitValue.INSTANCE, new ReactiveTaskDispatcher(0, new ErrorSink()).dispatch(new IllegalStateException("x")));
        assertEquals(logged + 1, ShadowLog.getLogsForTag(ErrorSink.TAG).size());
    }
}
