package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.ConsoleApplicationId;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;
import unnamed.stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PaySheetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private PaySheetPresenter presenter;

    @Before
    public void start() {
        server = BackendServer.start();
        HashMap settings = new HashMap();
        settings.put("baseUrl", server.baseUrl());
        // The static instance is replaced before the presenter is read, so whatever the presenter
        // resolves comes from this container with console application id "app-7".
        DependencyContainer.instance = new DependencyContainer(context, new ConsoleApplicationId("app-7"), new SettingsMap(settings));
        presenter = (PaySheetPresenter) DependencyContainer.instance.paySheetPresenter.getValue();
    }

    @After
    public void stop() {
        server.stop();
        // Clearing the static stops a later test from picking up a graph wired to a server that
        // has now stopped.
        DependencyContainer.instance = null;
    }

    /**
     * Polls for up to 10000 ms and fails with "not in time" once the deadline passes. Each round
     * idles the main looper so posted callbacks and state updates run, then sleeps 5 ms so
     * background threads can progress. An interrupt is rethrown unchecked so callers need no
     * throws clause.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("not in time", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException stop) {
                throw new IllegalStateException(stop);
            }
        }
    }

    // The analytics events stored by the metrics recorder, as text.
    private String tracked() {
        // Every stored event is joined into one newline-separated string, so a single contains
        // check can look for an event name or a parameter value across all events.
        return String.join("\n", new MetricsEventDao(context).load().values());
    }

    /**
     * Returns null when the load ends in NetworkErrorEvent with the state still empty, or when it
     * ends in a non-ready state such as InfoDealState.
     */
    private ReadyDealState load(String purchaseId) {
        presenter.load(new PurchaseId(purchaseId));
        // Both exits are needed: a failed load leaves the state at EmptyDealState, so waiting on
        // the state alone would time out.
        await(() -> presenter.state.value != EmptyDealState.INSTANCE || presenter.events.value == NetworkErrorEvent.INSTANCE);
        return presenter.state.value instanceof ReadyDealState ? (ReadyDealState) presenter.state.value : null;
    }

    private static OfferInfo offer(OfferStatus status) {
        // Fixed ids "p9" and "i9", type "PRODUCT" and a null Url. Only the status varies between
        // calls.
        return new OfferInfo(new PurchaseId("p9"), new InvoiceId("i9"), "PRODUCT", status, new Url(null), new Title("Gem"));
    }

    private static UiItem card() {
        return new UiItem("CARD", "card", "Bank card");
    }

    @Test
    public void j1LoadsThePaySheetOverHttpAndTracksIt() {
        ReadyDealState ready = load(BackendServer.DEFAULT_PURCHASE_ID);
        assertEquals("invoice-1", ready.offer.invoiceId.getValue());
        assertEquals("199", ready.header.title);
        assertEquals("199", ready.header.oldPrice);
        assertEquals(7, ready.items.size());
        assertEquals(new PayButtonMethod("card"), ready.promo);
        assertEquals("Guest buyer", ready.link.name);
        assertSame(PurchaseInfoNotLoaded.INSTANCE, ready.productState);
        assertFalse(ready.isPaymentInProgress);
        assertEquals(Boolean.TRUE, presenter.isEnabled.value);
        // Metrics are stored asynchronously, so the test waits for the event before inspecting its
        // text.
        await(() -> tracked().contains("PaySheetLoaded"));
        String event = tracked();
        // The load event must carry the invoice id, the purchase id and the console application id
        // given to the container.
        assertTrue(event, event.contains("invoice-1") && event.contains(BackendServer.DEFAULT_PURCHASE_ID) && event.contains("app-7"));
    }

    @Test
    public void paidOfferIsReadyOtherIsInfoAndAFailedLoadIsHandled() {
        server.markPaid(BackendServer.DEFAULT_PURCHASE_ID);
        presenter.load(new PurchaseId(BackendServer.DEFAULT_PURCHASE_ID));
        await(() -> presenter.state.value instanceof InfoDealState);
        InfoDealState info = (InfoDealState) presenter.state.value;
        assertEquals(Arrays.asList("The purchase is paid.", "Nothing is left to pay."), info.description);
        assertFalse(info.expanded);

        presenter.load(new PurchaseId("no-such-purchase"));
        await(() -> presenter.events.value == NetworkErrorEvent.INSTANCE);
        assertSame(EmptyDealState.INSTANCE, presenter.state.value);
        assertEquals(Boolean.FALSE, presenter.isEnabled.value);
    }

    @Test
    public void tariffTextsAndProcessingStatus() {
        // Worked case: TariffInfo(1500, 500, 0, 1000) is expected to give title "1 500", price
        // "-500", no secondary price and old price "1 000", with thousands grouped by a space.
        PaymentMethods methods = new PaymentMethods(Arrays.asList(card()), null,
                new PurchaseDetails(new TariffInfo(1500, 500, 0, 1000), "CREATED", "CONSUMABLE"));
        // The state is read right after dispatch with no await, so this relies on dispatch
        // updating the presenter's state synchronously.
        new ReactiveTaskDispatcher(16, presenter).dispatch(new PaySheetData(
                offer(new OfferStatusPaid(new AmountLabel("1 000,00"), ProductPurchaseStatus.PROCESSING)), methods, true));
        ReadyDealState ready = (ReadyDealState) presenter.state.value;
        assertEquals("1 500", ready.header.title);
        assertEquals("-500", ready.header.price);
        assertNull(ready.header.secondaryPrice);
        assertEquals("1 000", ready.header.oldPrice);
        assertTrue(ready.isPaymentInProgress);
        assertFalse(ready.showSecondary);
        assertEquals(card(), ready.selected);

        // Without PurchaseDetails the texts come from the amount label: "150,00" is expected to
        // give "150" as title and old price and no price. A CREATED status is expected to show the
        // secondary block and not mark a payment in progress.
        new ReactiveTaskDispatcher(16, presenter).dispatch(new PaySheetData(
                offer(new OfferStatusPaid(new AmountLabel("150,00"), ProductPurchaseStatus.CREATED)),
                new PaymentMethods(Arrays.asList(card()), null, null), false));
        ready = (ReadyDealState) presenter.state.value;
        assertEquals("150", ready.header.title);
        assertEquals("150", ready.header.oldPrice);
        assertNull(ready.header.price);
        assertFalse(ready.isPaymentInProgress);
        assertTrue(ready.showSecondary);
    }

    @Test
    public void j5SelectingAMethodRebuildsTheListTracksAndTellsTheInteractor() {
        load(BackendServer.DEFAULT_PURCHASE_ID);
        // Snapshot kept so the test can check that amount and footer are carried over by reference
        // after selection.
        MethodsState before = (MethodsState) presenter.methods.state.value;
        BankMethod bank = new BankMethod("sbp", "Fast payment system",
                new SelectedBank(new SbpBank("Good Bank"), new PackageName("bank.good"), new DeeplinkScheme("good")));
        // A hand-built list: a static header, the card marked selected, and the bank unselected.
        presenter.methods.state.setValue(new MethodsState(Arrays.asList(new StaticMethodItem("Pay with"),
                new SelectableMethodItem(card(), true), new SelectableMethodItem(bank, false)), card(), before.amount, before.footer));
        // Selecting the bank should flip the isSelected flags and keep the static item. It should
        // also switch the promo to AlternativeFrameMethod, hand the bank to the interactor, store
        // "sbp" under "selectedMethodId" in the "paysheet" preferences, and track an event naming
        // the bank.
        presenter.selectMethod(bank);
        MethodsState after = (MethodsState) presenter.methods.state.value;
        assertEquals(bank, after.selected);
        assertSame(before.amount, after.amount);
        assertSame(before.footer, after.footer);
        assertTrue(after.items.get(0) instanceof StaticMethodItem);
        assertFalse(((SelectableMethodItem) after.items.get(1)).isSelected);
        assertTrue(((SelectableMethodItem) after.items.get(2)).isSelected);
        assertSame(AlternativeFrameMethod.INSTANCE, ((ReadyDealState) presenter.state.value).promo);
        ExceptionalCasesInteractor interactor = (ExceptionalCasesInteractor) DependencyContainer.instance.exceptionalCasesInteractor.getValue();
        assertSame(bank, interactor.selected);
        assertEquals("sbp", context.getSharedPreferences("paysheet", 0).getString("selectedMethodId", null));
        await(() -> tracked().contains("PaySheetPaymentMethodSelect"));
        assertTrue(tracked().contains("Good Bank"));

        // An UnsavedMethod is not passed to the interactor, so its selection stays on the bank.
        presenter.selectMethod(new UnsavedMethod("CARD", "new-card", "New card"));
        assertSame(bank, interactor.selected);
    }

    @Test
    public void j7RefreshLoadsInfoPayConfirmsAndBusyActionsAreIgnored() {
        load(BackendServer.DEFAULT_PURCHASE_ID);
        // Refresh sets productState to PurchaseInfoLoading synchronously. A pay call while it is
        // loading is expected to emit PayIgnored instead of navigating.
        presenter.refresh();
        assertSame(PurchaseInfoLoading.INSTANCE, ((ReadyDealState) presenter.state.value).productState);
        presenter.pay();
        assertSame(PayIgnored.INSTANCE, presenter.events.value);
        await(() -> ((ReadyDealState) presenter.state.value).productState instanceof PurchaseInfoLoaded);
        // The refreshed info carries a payment URL ending in "mode=2", and no screen has been set
        // yet.
        assertTrue(((PurchaseInfoLoaded) ((ReadyDealState) presenter.state.value).productState).paymentUrl.endsWith("mode=2"));
        assertNull(presenter.screen.value);

        // With info loaded, pay navigates to a PaySheetScreen. It moves productState to
        // PurchaseInfoConfirmed with the same URL and marks the payment in progress, after which
        // refresh is expected to be ignored.
        presenter.pay();
        assertTrue(presenter.screen.value instanceof PaySheetScreen);
        ReadyDealState confirmed = (ReadyDealState) presenter.state.value;
        assertTrue(confirmed.isPaymentInProgress);
        assertEquals(((PaySheetScreen) presenter.screen.value).paymentUrl, ((PurchaseInfoConfirmed) confirmed.productState).paymentUrl);
        presenter.refresh();
        assertSame(RefreshIgnored.INSTANCE, presenter.events.value);
    }

    @Test
    public void j10TheControllerShowsTheScreenThePresenterSets() {
        // This time the activity gets the purchase id as an extra and starts the load itself.
        Intent intent = new Intent(context, PaySheetController.class).putExtra("purchaseId", BackendServer.DEFAULT_PURCHASE_ID);
        PaySheetController controller = Robolectric.buildActivity(PaySheetController.class, intent).setup().get();
        // The rest of the test drives the presenter the activity holds.
        presenter = controller.presenter;
        await(() -> presenter.state.value instanceof ReadyDealState);
        presenter.pay();
        await(() -> presenter.screen.value != null);
        // An extra idle runs the pending fragment transaction started by the navigation.
        shadowOf(getMainLooper()).idle();
        Fragment shown = controller.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof PaymentWebFragment);
        String url = shown.requireArguments().getString("paymentUrl");
        assertTrue(url, url.startsWith(server.baseUrl() + "pay/invoice-1") && url.endsWith("mode=1"));
    }
}
