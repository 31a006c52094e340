package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;
import unnamed.stub.BackendServer;
import unnamed.stub.PaySheetRoute;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ActivityController<PaySheetController> controller;
    private PaySheetController activity;
    private String url;

    @Before
    public void start() {
        server = BackendServer.start();
        url = server.baseUrl() + "pay/invoice-1";
        // Cleared so the activity creates a fresh container wired to this test's server.
        DependencyContainer.instance = null;
        Intent intent = new Intent(app, PaySheetController.class).putExtra("baseUrl", server.baseUrl());
        controller = Robolectric.buildActivity(PaySheetController.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Shows a screen through the pay sheet's router, as the pay sheet does. */
    @SuppressWarnings("unchecked")
    private <T> T open(int kind, String paymentUrl) {
        // Navigates as the presenter would, then idles so the fragment transaction commits. The
        // cast is unchecked, so the caller picks the fragment type.
        activity.navigate(new PaySheetScreen(kind, paymentUrl));
        shadowOf(getMainLooper()).idle();
        return (T) current();
    }

    private Object current() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static String text(TextView view) {
        return String.valueOf(view.getText());
    }

    /**
     * A ready state with invoice "i1", title "Sword" and "100" price texts. Only the purchase id,
     * invoice type and DealStatus vary.
     */
    private ReadyDealState ready(String purchaseId, String invoiceType, DealStatus link) {
        OfferInfo offer = new OfferInfo(new PurchaseId(purchaseId), new InvoiceId("i1"), invoiceType, null,
                new Url("http://127.0.0.1:1/icon"), new Title("Sword"));
        return new ReadyDealState(new RequestMethods(new ArrayList(), null, new ArrayList(), null), PurchaseLoadIdle.INSTANCE,
                null, new PriceTexts("100", null, null, "100", false), false, offer, null, false, true, link);
    }

    private StateHolder session() {
        return ((SessionStore) DependencyContainer.instance.sessionStore.getValue()).holder.session;
    }

    /**
     * A soft wait of at most 250 rounds of 20 ms, about 5 s. It does not fail on timeout, so the
     * caller's next assertion reports the failure.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The tracked analytics events, each as "name {params}", sorted (they are stored off the main thread). */
    private List<String> tracked(int expected) throws Exception {
        // The DAO comes from the container's recorder, so it reads the same store the app writes
        // to.
        MetricsEventDao dao = ((MetricsEventRecorder) DependencyContainer.instance.metricsEventRecorder.getValue()).components.eventDao;
        await(() -> dao.load().size() >= expected);
        // After the count is reached, a short pause lets events still being stored arrive before
        // the final read.
        Thread.sleep(100);
        List<String> events = new ArrayList<>();
        for (String stored : dao.load().values()) {
            JSONObject event = new JSONObject(stored);
            JSONObject params = event.getJSONObject("params");
            // applicationId is dropped so the expected strings do not depend on it.
            params.remove("applicationId");
            events.add(event.getString("name") + " " + params);
        }
        // Sorting makes comparisons independent of the map's iteration order.
        Collections.sort(events);
        return events;
    }

    /** The payment page loads "paymentUrl" with the "Android" interface; a failed load shows the placeholder. */
    @Test
    public void paymentPageLoadsUrlOrShowsPlaceholder() throws Exception {
        PaymentWebFragment page = open(PaySheetScreen.PAYMENT_PAGE, url);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shown(page.webView) && !shown(page.placeholderView));
        PostMessageJsInterface android = (PostMessageJsInterface) shadowOf(page.webView).getJavascriptInterface("Android");

        // Reporting a load error through the page's own WebViewClient is expected to hide the web
        // view and show the placeholder.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "offline", url);
        shadowOf(getMainLooper()).idle();
        assertTrue(!shown(page.webView) && shown(page.placeholderView));

        // The page's message ends the payment page: back to checkout, with the offer's purchase reloaded.
        ReadyDealState before = ready(BackendServer.DEFAULT_PURCHASE_ID, "PRODUCT", null);
        // The state object is replaced, so a change of identity shows that the reload after the
        // message has happened.
        activity.presenter.state.setValue(before);
        android.postMessage("{\"type\":\"paid\"}");
        await(() -> activity.presenter.state.value != before);
        assertTrue(current() instanceof CheckoutFragment);
        assertEquals(before.offer.purchaseId, ((ReadyDealState) activity.presenter.state.value).offer.purchaseId);
    }

    /** Rules: a missing "paymentUrl" fails; the saved web view state is restored after loading. */
    @Test
    public void paymentPageRequiresUrlAndRestoresState() {
        PaymentWebFragment page = open(PaySheetScreen.PAYMENT_PAGE, url);
        shadowOf(page.webView).pushEntryToHistory(url + "/card");
        // Recreating gives a new fragment whose web view is expected to be back on the pushed
        // history entry.
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        PaymentWebFragment restored = (PaymentWebFragment) current();
        assertTrue(restored != page);
        assertEquals(url + "/card", restored.webView.getUrl());

        // A null "paymentUrl" is expected to fail while the page is created, with this exact
        // message.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> open(PaySheetScreen.PAYMENT_PAGE, null));
        assertEquals("Required value was null.", error.getMessage());
    }

    /** A subscription order with extra info and a page. */
    @Test
    public void orderShowsProductExtraAndPage() {
        // The state is set before opening, so the page reads it on creation. "SUBSCRIPTION" is
        // expected to show "Subscription", and the DealStatus text fills the extra block.
        activity.presenter.state.setValue(ready("p1", "SUBSCRIPTION", new DealStatus("Bonus days", null)));
        OrderDisplayFragment page = open(PaySheetScreen.ORDER, url);
        assertEquals("Sword", text(page.productTitle));
        assertEquals("Subscription", text(page.productSubtitle));
        assertTrue(shown(page.extraContainer));
        assertEquals("Bonus days", text(page.extraText));
        assertTrue(shown(page.webView) && !shown(page.fallbackView));
        assertEquals(url, page.loadedUrl);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    /** Rules: opened while loading, then a single product's subtitle; no extra info hides the block; no page shows the fallback. */
    @Test
    public void orderWithoutExtraOrPage() {
        // The reverse order: the page opens first and must pick up the later state. "PRODUCT" is
        // expected to show "Purchase", and the null URL leaves loadedUrl null with the fallback
        // shown.
        OrderDisplayFragment page = open(PaySheetScreen.ORDER, null);
        activity.presenter.state.setValue(ready("p1", "PRODUCT", null));
        shadowOf(getMainLooper()).idle();
        assertEquals("Purchase", text(page.productSubtitle));
        assertTrue(!shown(page.extraContainer));
        assertTrue(shown(page.fallbackView) && !shown(page.webView));
        assertNull(page.loadedUrl);
    }

    /**
     * Builds a billing message; an operator adds action_params.operatorName. For example ("x",
     * "Op") gives {"type":"billing","action":"x","action_params":{"operatorName":"Op"}}.
     */
    private static String event(String action, String operator) {
        String params = operator != null ? ",\"action_params\":{\"operatorName\":\"" + operator + "\"}" : "";
        return "{\"type\":\"billing\",\"action\":\"" + action + "\"" + params + "}";
    }

    /** Rule: without "paymentUrl" the error goes to onError and the placeholder is shown. */
    @Test
    public void mobilePageWithoutUrlShowsPlaceholder() {
        // Without a URL, the view model is expected to go to MobilePaymentUnavailable and the web
        // view never loads.
        MobilePaymentFragment page = open(PaySheetScreen.MOBILE, null);
        assertSame(MobilePaymentUnavailable.INSTANCE, ((MobilePaymentViewModel) page.viewModel.getValue()).state.value);
        assertTrue(!shown(page.webView) && shown(page.placeholderView));
        assertNull(shadowOf(page.webView).getLastLoadedUrl());
    }

    /** Loads the purchase on the checkout screen, selects the method with the id and taps the pay button. */
    private void pay(String purchaseId, String methodId) throws Exception {
        // Waits for a ready state with no payment in progress, then selects the method whose
        // UiItem id matches. If none matches, the current selection stays. The click needs
        // CheckoutFragment to be the current fragment.
        activity.presenter.load(new PurchaseId(purchaseId));
        await(() -> activity.presenter.state.value instanceof ReadyDealState && !((ReadyDealState) activity.presenter.state.value).isPaymentInProgress);
        for (Object method : ((ReadyDealState) activity.presenter.state.value).requestMethods.methods) {
            if (((UiItem) method).id.equals(methodId)) {
                activity.presenter.selectMethod((UiItem) method);
            }
        }
        ((CheckoutFragment) current()).payButton.performClick();
    }

    /**
     * Polls until loadingState is an instance of the given class. On timeout it still returns the
     * current state, so the caller's cast fails instead.
     */
    private PurchaseLoadState checked(Class<?> answer) throws Exception {
        await(() -> answer.isInstance(((ReadyDealState) activity.presenter.state.value).loadingState));
        return ((ReadyDealState) activity.presenter.state.value).loadingState;
    }

    /** Paying by card starts the purchase (tracked with its type) on the payment page; back from it, the purchase is checked. */
    @Test
    public void cardPaymentStartsThePurchaseAndIsCheckedOnReturn() throws Exception {
        pay("purchase-2", "card");
        await(() -> current() instanceof PaymentWebFragment);
        PaymentStateStore store = (PaymentStateStore) DependencyContainer.instance.paymentStateStore.getValue();
        assertSame(SubscriptionPurchase.INSTANCE, store.state.activePurchase.purchaseKind);
        assertEquals("invoice-2", ((PurchaseStartedEvent) ((PurchaseEventsInteractor) DependencyContainer.instance.purchaseEvents
                .getValue()).repository.events.value).invoiceId.getValue());
        assertTrue(tracked(2).toString().contains("paySheet.purchaseProduct {\"purchase_type\":\"3\",\"rustore_payment\":\"card\""));

        ((PostMessageJsInterface) shadowOf(((PaymentWebFragment) current()).webView).getJavascriptInterface("Android")).postMessage("{}");
        assertEquals("CREATED", ((PurchaseLoadSuccess) checked(PurchaseLoadSuccess.class)).status);
        assertTrue(current() instanceof CheckoutFragment);
        // The check route now answers 503, so the check on resume is expected to fail as
        // non-final.
        server.route("api/v1/purchases/{id}/check", call -> BackendServer.Answer.error(503, "Busy"));
        controller.pause().resume();
        assertTrue(!((PurchaseLoadFailure) checked(PurchaseLoadFailure.class)).isFinal);
        // Restoring the normal routes and marking the purchase paid makes the next check succeed
        // as final.
        PaySheetRoute.register(server);
        server.markPaid("purchase-2");
        controller.pause().resume();
        assertTrue(((PurchaseLoadSuccess) checked(PurchaseLoadSuccess.class)).isFinal);
        // After a final result, another resume is expected to emit no event. An explicit check is
        // expected to leave the loading state idle.
        controller.pause().resume();
        assertSame(EmptyValue.INSTANCE, activity.presenter.events.value);
        activity.presenter.checkPurchase(new LoadRequest(true, "status"));
        assertSame(PurchaseLoadIdle.INSTANCE, ((ReadyDealState) activity.presenter.state.value).loadingState);
    }

    /** Paying by phone shows the session page, whose session leads to the mobile page; its form events are tracked. */
    @Test
    public void mobilePaymentGoesThroughTheSessionPage() throws Exception {
        pay(BackendServer.DEFAULT_PURCHASE_ID, "mobile");
        await(() -> current() instanceof SessionWebFragment);
        SessionWebFragment sessionPage = (SessionWebFragment) current();
        // Paying by phone first shows the session page on the URL with "?mode=1". Setting a
        // session there switches to the mobile page on the same URL.
        assertEquals(url + "?mode=1", shadowOf(sessionPage.webView).getLastLoadedUrl());
        ((SessionJsInterface) shadowOf(sessionPage.webView).getJavascriptInterface("Android")).setSession("session-token-1");
        shadowOf(getMainLooper()).idle();
        MobilePaymentFragment page = (MobilePaymentFragment) current();
        assertEquals(url + "?mode=1", shadowOf(page.webView).getLastLoadedUrl());
        PostMessageJsInterface android = (PostMessageJsInterface) shadowOf(page.webView).getJavascriptInterface("Android");
        // With no session held, the first "form shown" message is expected not to be tracked,
        // which is why only one Opened event appears below.
        session().setValue(null);
        android.postMessage(event("mkPhoneFormShown", null));
        session().setValue("session-token-1");
        // "mkOther" and the billing message without an action are expected to produce no phone
        // event. The others map to Opened, two Error events with their messages, CodeAgain and
        // Confirmed with the operator.
        for (String action : Arrays.asList("mkPhoneFormShown", "mkPhoneValidationError", "mkOtpValidationError", "mkResendOtpSms", "mkOther")) {
            android.postMessage(event(action, null));
        }
        android.postMessage(event("mkPhoneFormSubmit", "Op"));
        android.postMessage("{\"type\":\"billing\"}");
        String ids = "\"invoiceId\":\"invoice-1\",\"purchaseId\":\"purchase-1\",\"method_type\":\"mobile\"";
        // At least 7 events are awaited in total, since the payment flow adds others. Only
        // PaySheetPhoneNumber ones are kept for comparison.
        List<String> phone = new ArrayList<>(tracked(7));
        phone.removeIf(event -> !event.startsWith("PaySheetPhoneNumber"));
        assertEquals(Arrays.asList(
                "PaySheetPhoneNumberCodeAgain {\"rustore_payment\":\"product\"," + ids + "}",
                "PaySheetPhoneNumberConfirmed {\"operator\":\"Op\",\"rustore_payment\":\"product\"," + ids + "}",
                "PaySheetPhoneNumberError {\"rustore_payment\":\"product\"," + ids + ",\"error_message\":\"Invalid confirmation code\"}",
                "PaySheetPhoneNumberError {\"rustore_payment\":\"product\"," + ids + ",\"error_message\":\"Invalid phone number\"}",
                "PaySheetPhoneNumberOpened {\"rustore_payment\":\"product\"," + ids + "}"), phone);

        // A "done" message ends the mobile page, and the purchase check succeeds. The second
        // payment is only awaited to reach the mobile page.
        android.postMessage("{\"type\":\"done\"}");
        checked(PurchaseLoadSuccess.class);
        pay(BackendServer.DEFAULT_PURCHASE_ID, "mobile");
        await(() -> current() instanceof MobilePaymentFragment);
    }

    /** A bank row pays by SBP and starts that bank's app on the payment link; no app or a backend error ends the payment. */
    @Test
    public void bankRowPaysBySbpInTheBanksApp() throws Exception {
        ResolveInfo bankApp = new ResolveInfo();
        bankApp.activityInfo = new ActivityInfo();
        bankApp.activityInfo.packageName = "bank.north.app";
        bankApp.activityInfo.name = "bank.north.app.Pay";
        Uri link = Uri.parse(url + "?method=SBP").buildUpon().scheme("northbank").build();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), bankApp);
        pay(BackendServer.DEFAULT_PURCHASE_ID, "bank.north.app");
        // Waits until an SBP presenter exists and has left LOADING. The bank app is expected to be
        // started with that link, the payment left awaiting, and the selection tracked.
        await(() -> activity.presenter.sbpPayment != null && activity.presenter.sbpPayment.screenState.value != SbpScreenState.LOADING);
        assertEquals(link, shadowOf(app).getNextStartedActivity().getData());
        assertSame(PaymentAwaiting.INSTANCE, ((PaymentStateStore) DependencyContainer.instance.paymentStateStore.getValue()).state.status.current.get());
        assertTrue(tracked(3).contains("PaySheetPaymentSBP.selected {\"selectedBankName\":\"bank.north.app\","
                + "\"rustore_payment\":\"sbp\",\"invoiceId\":\"invoice-1\",\"purchaseId\":\"purchase-1\"}"));
        // Returning from the bank app is expected to trigger a purchase check that succeeds.
        controller.pause().resume();
        checked(PurchaseLoadSuccess.class);

        // A reference is kept so the wait can tell when a new SBP presenter has been created for
        // the next payment.
        SbpPaymentPresenter north = activity.presenter.sbpPayment;
        pay(BackendServer.DEFAULT_PURCHASE_ID, "bank.south.app");
        await(() -> activity.presenter.sbpPayment != north && activity.presenter.sbpPayment.screenState.value != SbpScreenState.LOADING);
        // No app resolves the south bank's link, so the error names the "southbank" scheme and no
        // activity is started.
        assertEquals("southbank", ((BankAppNotFoundException) activity.presenter.sbpPayment.error).scheme);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The payment route now fails with 500, so the SBP presenter is expected to end with a
        // null state and start nothing.
        server.route("api/v1/purchases/{id}/payment", call -> BackendServer.Answer.error(500, "Down"));
        SbpPaymentPresenter south = activity.presenter.sbpPayment;
        pay(BackendServer.DEFAULT_PURCHASE_ID, "bank.north.app");
        await(() -> activity.presenter.sbpPayment != south && activity.presenter.sbpPayment.screenState.value != SbpScreenState.LOADING);
        assertNull(activity.presenter.sbpPayment.state.value);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
