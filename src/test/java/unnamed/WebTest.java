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
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;
import unnamed.stub.BackendServer;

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

    private ReadyDealState ready(String purchaseId, String invoiceType, DealStatus link) {
        OfferInfo offer = new OfferInfo(new PurchaseId(purchaseId), new InvoiceId("i1"), invoiceType, null,
                new Url("http://127.0.0.1:1/icon"), new Title("Sword"));
        return new ReadyDealState(new RequestMethods(new ArrayList(), null, new ArrayList(), null), PurchaseLoadIdle.INSTANCE,
                null, new PriceTexts("100", null, null, "100", false), false, offer, null, false, true, link);
    }

    private StateHolder session() {
        return ((SessionStore) DependencyContainer.instance.sessionStore.getValue()).holder.session;
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The tracked analytics events, each as "name {params}", sorted (they are stored off the main thread). */
    private List<String> tracked(int expected) throws Exception {
        MetricsEventDao dao = ((MetricsEventRecorder) DependencyContainer.instance.metricsEventRecorder.getValue()).components.eventDao;
        await(() -> dao.load().size() >= expected);
        Thread.sleep(100);
        List<String> events = new ArrayList<>();
        for (String stored : dao.load().values()) {
            JSONObject event = new JSONObject(stored);
            JSONObject params = event.getJSONObject("params");
            params.remove("applicationId");
            events.add(event.getString("name") + " " + params);
        }
        Collections.sort(events);
        return events;
    }

    /** J11: the payment page loads "paymentUrl" with the "Android" interface; a failed load shows the placeholder. */
    @Test
    public void paymentPageLoadsUrlOrShowsPlaceholder() throws Exception {
        PaymentWebFragment page = open(PaySheetScreen.PAYMENT_PAGE, url);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shown(page.webView) && !shown(page.placeholderView));
        PostMessageJsInterface android = (PostMessageJsInterface) shadowOf(page.webView).getJavascriptInterface("Android");

        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "offline", url);
        shadowOf(getMainLooper()).idle();
        assertTrue(!shown(page.webView) && shown(page.placeholderView));

        // The page's message ends the payment page: back to checkout, with the offer's purchase reloaded.
        ReadyDealState before = ready(BackendServer.DEFAULT_PURCHASE_ID, "PRODUCT", null);
        activity.presenter.state.setValue(before);
        android.postMessage("{\"type\":\"paid\"}");
        await(() -> activity.presenter.state.value != before);
        assertTrue(current() instanceof CheckoutFragment);
        assertEquals(before.offer.purchaseId, ((ReadyDealState) activity.presenter.state.value).offer.purchaseId);
    }

    /** J11 rules: a missing "paymentUrl" fails; the saved web view state is restored after loading. */
    @Test
    public void paymentPageRequiresUrlAndRestoresState() {
        PaymentWebFragment page = open(PaySheetScreen.PAYMENT_PAGE, url);
        shadowOf(page.webView).pushEntryToHistory(url + "/card");
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        PaymentWebFragment restored = (PaymentWebFragment) current();
        assertTrue(restored != page);
        assertEquals(url + "/card", restored.webView.getUrl());

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> open(PaySheetScreen.PAYMENT_PAGE, null));
        assertEquals("Required value was null.", error.getMessage());
    }

    /** J12: the session page loads its URL with setSession/handleWebError; a session is kept and checkout returns. */
    @Test
    public void sessionPageKeepsSession() {
        SessionWebFragment page = open(PaySheetScreen.SESSION, url);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        SessionJsInterface android = (SessionJsInterface) shadowOf(page.webView).getJavascriptInterface("Android");
        android.setSession("session-token-1");
        shadowOf(getMainLooper()).idle();
        assertEquals("session-token-1", session().value);
        assertTrue(current() instanceof CheckoutFragment);
    }

    /** J13: a subscription order with extra info and a page. */
    @Test
    public void orderShowsProductExtraAndPage() {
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

    /** J13 rules: a single product's subtitle; no extra info hides the block; no page shows the fallback. */
    @Test
    public void orderWithoutExtraOrPage() {
        activity.presenter.state.setValue(ready("p1", "PRODUCT", null));
        OrderDisplayFragment page = open(PaySheetScreen.ORDER, null);
        assertEquals("One-time purchase", text(page.productSubtitle));
        assertTrue(!shown(page.extraContainer));
        assertTrue(shown(page.fallbackView) && !shown(page.webView));
        assertNull(page.loadedUrl);
    }

    private static String event(String action, String operator) {
        String params = operator != null ? ",\"action_params\":{\"operatorName\":\"" + operator + "\"}" : "";
        return "{\"type\":\"billing\",\"action\":\"" + action + "\"" + params + "}";
    }

    /** J14: the mobile page loads "paymentUrl"; each page event is tracked with the offer's ids, none without offer or session. */
    @Test
    public void mobilePageTracksEvents() throws Exception {
        MobilePaymentFragment page = open(PaySheetScreen.MOBILE, url);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        PostMessageJsInterface android = (PostMessageJsInterface) shadowOf(page.webView).getJavascriptInterface("Android");
        session().setValue("s1");
        android.postMessage(event("mkPhoneFormShown", null));
        session().setValue(null);
        activity.presenter.state.setValue(ready("p1", "PRODUCT", null));
        android.postMessage(event("mkPhoneFormShown", null));
        session().setValue("s1");
        for (String action : Arrays.asList("mkPhoneFormShown", "mkPhoneValidationError", "mkOtpValidationError",
                "mkResendOtpSms", "mkOther")) {
            android.postMessage(event(action, null));
        }
        android.postMessage(event("mkPhoneFormSubmit", "Op"));
        android.postMessage("{\"type\":\"other\"}");
        android.postMessage("{\"action\":\"mkPhoneFormShown\"}");
        String ids = "\"invoiceId\":\"i1\",\"purchaseId\":\"p1\",\"method_type\":\"mobile\"";
        assertEquals(Arrays.asList(
                "PaySheetPhoneNumberCodeAgain {\"rustore_payment\":\"product\"," + ids + "}",
                "PaySheetPhoneNumberConfirmed {\"operator\":\"Op\",\"rustore_payment\":\"product\"," + ids + "}",
                "PaySheetPhoneNumberError {\"rustore_payment\":\"product\"," + ids + ",\"error_message\":\"Invalid confirmation code\"}",
                "PaySheetPhoneNumberError {\"rustore_payment\":\"product\"," + ids + ",\"error_message\":\"Invalid phone number\"}",
                "PaySheetPhoneNumberOpened {\"rustore_payment\":\"product\"," + ids + "}"), tracked(5));
    }

    /** J14 rule: without "paymentUrl" the error goes to onError and the placeholder is shown. */
    @Test
    public void mobilePageWithoutUrlShowsPlaceholder() {
        MobilePaymentFragment page = open(PaySheetScreen.MOBILE, null);
        assertSame(MobilePaymentUnavailable.INSTANCE, ((MobilePaymentViewModel) page.viewModel.getValue()).state.value);
        assertTrue(!shown(page.webView) && shown(page.placeholderView));
        assertNull(shadowOf(page.webView).getLastLoadedUrl());
    }

    private SbpPaymentPresenter sbpPresenter(String purchaseId) throws Exception {
        SbpPaymentPresenter presenter = new SbpPaymentPresenter(
                (SbpPaymentInteractor) DependencyContainer.instance.sbpPaymentInteractor.getValue(),
                new PurchaseId(purchaseId), new InvoiceId("invoice-1"));
        presenter.pay(new SbpPayRequest());
        await(() -> presenter.screenState.value != SbpScreenState.LOADING);
        return presenter;
    }

    /** J15: the SBP payment comes from the backend; choosing a bank tracks it and starts the bank app on its scheme. */
    @Test
    public void sbpPaymentStartsBankApp() throws Exception {
        SbpPaymentPresenter presenter = sbpPresenter(BackendServer.DEFAULT_PURCHASE_ID);
        assertSame(SbpScreenState.CONTENT, presenter.screenState.value);
        SbpPaymentState state = (SbpPaymentState) presenter.state.value;
        assertEquals(url + "?method=SBP", state.paymentUrl.getValue());
        assertEquals(new InvoiceId("invoice-1"), presenter.interactor.purchaseModifier.invoiceModifier.store.invoices.get(state.purchaseId));
        assertSame(state.paymentData, presenter.interactor.savedPayments.get(state.purchaseId));
        PaymentStateStore store = (PaymentStateStore) DependencyContainer.instance.paymentStateStore.getValue();
        store.state.activePurchase = new ActivePurchase(state.purchaseId, SinglePurchase.INSTANCE);

        ResolveInfo bankApp = new ResolveInfo();
        bankApp.activityInfo = new ActivityInfo();
        bankApp.activityInfo.packageName = "com.bank";
        bankApp.activityInfo.name = "com.bank.Pay";
        Uri link = Uri.parse(state.paymentUrl.getValue()).buildUpon().scheme("bank100").build();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, link), bankApp);
        SbpPaymentViewModel model = new SbpPaymentViewModel(presenter, new BankMethod("b", "Bank", new SbpBank("Bank")));
        model.selectBank(new SelectedBank(new SbpBank("Bank"), new PackageName("com.bank"), new DeeplinkScheme("bank100")));

        assertEquals(link, shadowOf(app).getNextStartedActivity().getData());
        assertSame(PaymentAwaiting.INSTANCE, store.state.status.current.get());
        assertEquals(state.purchaseId, ((PaymentStartedEvent) model.events.value).purchaseId);
        assertEquals(Collections.singletonList("PaySheetPaymentSBP.selected {\"selectedBankName\":\"com.bank\","
                + "\"rustore_payment\":\"sbp\",\"invoiceId\":\"invoice-1\",\"purchaseId\":\"purchase-1\"}"), tracked(1));
    }

    /** J15 rules: no app for the bank's scheme ends with BankAppNotFoundException; a backend error ends the payment. */
    @Test
    public void sbpPaymentErrors() throws Exception {
        SbpPaymentPresenter presenter = sbpPresenter(BackendServer.DEFAULT_PURCHASE_ID);
        new SbpPaymentViewModel(presenter, null).selectBank(
                new SelectedBank(new SbpBank("Bank"), new PackageName("com.bank"), new DeeplinkScheme("nobank")));
        assertSame(SbpScreenState.ERROR, presenter.screenState.value);
        assertEquals("nobank", ((BankAppNotFoundException) presenter.error).scheme);
        assertNull(shadowOf(app).getNextStartedActivity());

        SbpPaymentPresenter unknown = sbpPresenter("no-such-purchase");
        assertSame(SbpScreenState.ERROR, unknown.screenState.value);
        assertNull(unknown.state.value);
    }
}
