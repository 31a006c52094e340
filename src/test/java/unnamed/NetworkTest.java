/*
 * Integration tests of the network layer against a local BackendServer that is started fresh for
 * each test. setUp publishes a DependencyContainer aimed at the server's base URL, both as a field
 * and as the static instance, and tearDown undoes both. Requests are built by hand from the
 * reactive pieces: a SourceSingle produces the request and a method reference to
 * ConnectionRequester.createRequest sends it. The blocking helper await subscribes and waits on a
 * latch for a value or an error. The tests then check the server's recorded purchases, tokens and
 * statuses to see what was actually sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ru.rustore.sdk.pay.model.ConsoleApplicationId;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Url;
import unnamed.stub.BackendServer;

/** The network layer against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * JVM descriptor of createRequest taking a RequestType and returning a Single, passed to the
     * method references built below.
     */
    private static final String SIGNATURE = "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;";
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private DependencyContainer container;

    @Before
    public void setUp() {
        server = BackendServer.start();
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("baseUrl", server.baseUrl());
        container = new DependencyContainer(context, new ConsoleApplicationId("1"), new SettingsMap(settings));
        DependencyContainer.instance = container;
    }

    @After
    public void tearDown() {
        DependencyContainer.instance = null;
        server.stop();
    }

    /** Subscribes and waits for the outcome: the value, or the error. */
    private static Object await(ReactiveSingle single) throws InterruptedException {
        // The anonymous observer can capture only effectively final locals, so a one-slot array
        // carries the outcome back, and the latch orders that write before the read.
        Object[] outcome = new Object[1];
        CountDownLatch latch = new CountDownLatch(1);
        // The null callbacks are never used, because both overrides below replace them.
        single.subscribe(new CallbackObserver(null, null) {
            @Override
            public void onSuccess(Object value) {
                outcome[0] = value;
                latch.countDown();
            }

            @Override
            public void onError(Throwable error) {
                outcome[0] = error;
                latch.countDown();
            }
        });
        // The ten-second bound makes a chain that never emits fail with "no outcome in time"
        // instead of blocking the run.
        assertTrue("no outcome in time", latch.await(10, TimeUnit.SECONDS));
        return outcome[0];
    }

    private ReactiveSingle send(Invokable request) {
        ConnectionRequester connection = (ConnectionRequester) container.connectionRequester.getValue();
        // Feeds the request from SourceSingle into createRequest on the container's
        // ConnectionRequester, so the call goes to the server's base URL.
        MethodReference createRequest = new MethodReference(1, connection, ConnectionRequester.class, "createRequest", SIGNATURE, 0, 0, 7);
        return new ChainedSingle(new SourceSingle(request, 1), createRequest, 0);
    }

    private static String path(ProductType type, Object status) {
        // Mode 12 builds a RequestType from a product type and a status; only its path is
        // compared.
        return ((RequestType) new PurchaseActionTask(12, type, status).invoke()).path;
    }

    private static JSONArray purchases(Object result) throws JSONException {
        // Mode 9 turns a network result into a SignedResponse, and the purchases array is read
        // from its body.
        SignedResponse signed = (SignedResponse) new PurchaseActionTask(9, null, result).invoke();
        return new JSONObject(signed.body).getJSONArray("purchases");
    }

    /** The query of PurchaseActionTask:12: type and status filter the stand-in's purchases. */
    @Test
    public void listPurchasesBuildsTheQueryAndGetsTheMatchingOnes() throws Exception {
        // A query parameter is added only for a non-null argument, with productType before
        // purchaseStatus joined by "&".
        assertEquals("api/v1/purchases", path(null, null));
        assertEquals("api/v1/purchases?productType=NON_CONSUMABLE", path(ProductType.NON_CONSUMABLE, null));
        assertEquals("api/v1/purchases?purchaseStatus=ACTIVE", path(null, SubscriptionPurchaseStatus.ACTIVE));
        assertEquals("api/v1/purchases?productType=CONSUMABLE&purchaseStatus=PAID", path(ProductType.CONSUMABLE, ProductPurchaseStatus.PAID));
        // An anonymous PurchaseStatus adds no purchaseStatus parameter and leaves only the type.
        assertEquals("api/v1/purchases?productType=SUBSCRIPTION", path(ProductType.SUBSCRIPTION, new ru.rustore.sdk.pay.model.PurchaseStatus() {
        }));

        // Unfiltered, the server holds 3 purchases, and of these only purchase-2 is a
        // subscription.
        assertEquals(3, purchases(await(send(new PurchaseActionTask(12, null, null)))).length());
        JSONArray subscriptions = purchases(await(send(new PurchaseActionTask(12, ProductType.SUBSCRIPTION, null))));
        assertEquals(1, subscriptions.length());
        assertEquals("purchase-2", subscriptions.getJSONObject(0).getString("purchaseId"));
        // No CONSUMABLE purchase is PAID until markPaid; after it the default purchase matches.
        assertEquals(0, purchases(await(send(new PurchaseActionTask(12, ProductType.CONSUMABLE, ProductPurchaseStatus.PAID)))).length());
        server.markPaid(BackendServer.DEFAULT_PURCHASE_ID);
        JSONArray paid = purchases(await(send(new PurchaseActionTask(12, ProductType.CONSUMABLE, ProductPurchaseStatus.PAID))));
        assertEquals(BackendServer.DEFAULT_PURCHASE_ID, paid.getJSONObject(0).getString("purchaseId"));
    }

    private PaymentFlowFunction confirmation(String purchaseId, String payload) {
        PurchaseRepository repository = (PurchaseRepository) container.purchaseRepository.getValue();
        // A single payload in a list; the trailing 0 is passed on unchanged.
        ConfirmPurchaseParams params = new ConfirmPurchaseParams(new PurchaseId(purchaseId), Collections.singletonList(new DeveloperPayload(payload)), 0);
        return new PaymentFlowFunction(13, new PurchaseConfirmationStep(repository), params);
    }

    /** The confirmation posts the developer payload; success yields Unit, a refusal the recovering handler's error. */
    @Test
    public void confirmPurchaseSendsThePayloadOrFailsThroughTheErrorHandler() throws Exception {
        // While the default purchase is still CREATED the server answers 409, which reaches the
        // subscriber as a RuStorePaymentException naming that status, and the purchase stays
        // CREATED.
        Object refused = await((ReactiveSingle) confirmation(BackendServer.DEFAULT_PURCHASE_ID, "order/42").invoke(UnitValue.INSTANCE));
        assertTrue(refused instanceof RuStorePaymentException);
        assertTrue(((Throwable) refused).getMessage().contains("409"));
        assertEquals("CREATED", server.purchase(BackendServer.DEFAULT_PURCHASE_ID).purchaseStatus);

        server.markPaid(BackendServer.DEFAULT_PURCHASE_ID);
        // After markPaid the same confirmation yields Unit, and the server records CONFIRMED
        // together with the payload.
        assertSame(UnitValue.INSTANCE, await((ReactiveSingle) confirmation(BackendServer.DEFAULT_PURCHASE_ID, "order/42").invoke(UnitValue.INSTANCE)));
        assertEquals("CONFIRMED", server.purchase(BackendServer.DEFAULT_PURCHASE_ID).purchaseStatus);
        assertEquals("order/42", server.purchase(BackendServer.DEFAULT_PURCHASE_ID).developerPayload);
    }

    /** The signed answer's fields, "\/" restored in the body; a missing field fails the chain. */
    @Test
    public void signedResponseIsReadAndAMissingFieldFails() throws Exception {
        server.markPaid(BackendServer.DEFAULT_PURCHASE_ID);
        PurchaseRepository repository = (PurchaseRepository) container.purchaseRepository.getValue();
        ConfirmPurchaseRequest request = new ConfirmPurchaseRequest(new PurchaseId(BackendServer.DEFAULT_PURCHASE_ID),
                repository.dataSource.apiClient, Collections.singletonList(new DeveloperPayload("a/b")), 0);
        // Function 16 reads the signed answer; the payload "a/b" appears with a plain slash in the
        // body, which shows that "\/" is restored.
        SignedResponse signed = (SignedResponse) await(new ChainedSingle(send(request), new FlowStepFunction(16, repository.dataSource)));
        assertEquals(BackendServer.SIGNATURE_KEY_ID, signed.signatureKeyId);
        assertFalse(signed.signature.isEmpty());
        assertTrue(signed.body.contains("\"developerPayload\":\"a/b\""));

        // The replacement answer has no signature field, so reading it throws a JSONException that
        // reaches the subscriber wrapped as the cause of a RuStorePaymentException.
        server.route("api/v1/purchases/{id}/confirmation", call -> new BackendServer.Answer(200, "{\"signatureKeyId\":\"k\",\"body\":{}}"));
        Object failed = await((ReactiveSingle) confirmation(BackendServer.DEFAULT_PURCHASE_ID, "x").invoke(UnitValue.INSTANCE));
        assertTrue(failed instanceof RuStorePaymentException);
        assertTrue(((Throwable) failed).getCause() instanceof JSONException);
    }

    /** The extras request carries the theme header; the stand-in answers the methods that the query allows. */
    @Test
    public void paymentExtrasAreRequestedWithTheTheme() throws Exception {
        ConnectionRequester connection = (ConnectionRequester) container.connectionRequester.getValue();
        // Mode 15 carries the DARK theme and purchase-2 into the request; the server's reply
        // echoes the theme and lists its methods.
        CapturingAction request = new CapturingAction(15, SdkTheme.DARK, new PurchaseId("purchase-2"));
        BoundMethodReference createRequest = new BoundMethodReference(1, connection, ConnectionRequester.class, "createRequest", SIGNATURE, 0, 0, 21);
        NetworkResult result = (NetworkResult) await(new ChainedSingle(new SourceSingle(request, 1), createRequest, 0));
        JSONObject extras = new JSONObject(result.body);
        assertEquals("DARK", extras.getString("theme"));
        // All four payment methods come back, in this order.
        assertEquals("[\"CARD\",\"SBP\",\"SBER_PAY\",\"MOBILE\"]", extras.getJSONArray("paymentMethods").toString());
        // Function 28 parses the body into a PaymentExtrasResponseDto with consentRequired set.
        PaymentExtrasResponseDto dto = (PaymentExtrasResponseDto) new FlowStepFunction(28, null).invoke(result);
        assertTrue(dto.consentRequired);
    }

    private AnonymousTokenSource tokenSource() {
        // Each call builds a fresh source, so a token is cached only by the SessionCache that
        // wraps it.
        return new AnonymousTokenSource(new AnonymousTokenRequestFactory(context, new SignatureProvider(context)));
    }

    /** The anonymous token request posts the package name and signatures. */
    @Test
    public void anonymousTokenIsLoaded() throws Exception {
        String token = (String) await(tokenSource().load());
        assertTrue(token.startsWith("anon-"));
        // The server keeps each issued token mapped to the package name it received.
        assertEquals(context.getPackageName(), server.tokens.get(token));
    }

    /** The blank session id rule of PaymentFlowFunction:12: a token is loaded once, then cached. */
    @Test
    public void paymentSessionLoadsTokenOnceAndMapsTheSession() throws Exception {
        // SessionCache wraps the token source, which is why two runs below leave only one token on
        // the server.
        PaymentSessionInteractor interactor = new PaymentSessionInteractor(new PaymentsRepository(new SessionCache(tokenSource())), new ConnectionRequester());
        PaymentSessionStarter starter = new PaymentSessionStarter(interactor);
        LaunchParams params = new LaunchParams(new Url("app://back"));
        try {
            // A blank session id of " " throws IllegalStateException "Check failed." from invoke
            // itself, before any Single is returned.
            new PaymentFlowFunction(12, starter, params).invoke(new PaymentSessionInfo(" ", "session-token-1"));
            throw new AssertionError("a blank session id must fail");
        } catch (IllegalStateException expected) {
            assertEquals("Check failed.", expected.getMessage());
        }
        // Both runs map the session to the default purchase id, to a payment URL of the base URL
        // plus "pay/invoice-1", and to the same LaunchParams instance.
        for (int run = 0; run < 2; run++) {
            PaymentSession session = (PaymentSession) await((ReactiveSingle) new PaymentFlowFunction(12, starter, params)
                    .invoke(new PaymentSessionInfo(BackendServer.DEFAULT_SESSION_ID, "session-token-1")));
            assertEquals(BackendServer.DEFAULT_PURCHASE_ID, session.purchaseId.getValue());
            assertEquals(server.baseUrl() + "pay/invoice-1", session.paymentUrl.getValue());
            assertSame(params, session.launchParams);
        }
        // Only one token was issued across both runs; after that, a wrong session token is refused
        // with 403.
        assertEquals(1, server.tokens.size());
        Object refused = await((ReactiveSingle) new PaymentFlowFunction(12, starter, params)
                .invoke(new PaymentSessionInfo(BackendServer.DEFAULT_SESSION_ID, "wrong")));
        assertTrue(((Throwable) refused).getMessage().contains("403"));
    }

    /** Payment answer -> DTO -> SBP payment (ReactiveTaskDispatcher:3, :4, :2) and response -> DTO -> payment (PaymentFlowFunction:11, :5). */
    @Test
    public void paymentAnswersMapToDtosAndPayments() throws Exception {
        PaymentResultMapper resultMapper = (PaymentResultMapper) container.paymentResultMapper.getValue();
        PaymentMapper mapper = (PaymentMapper) container.paymentMapper.getValue();
        // Builds an SBP payment request for the default purchase; the nulls and 30 are passed to
        // buildRequest as given.
        ReactiveSingle request = PaymentRequestBuilder.buildRequest(resultMapper.requestBuilder, new Url("app://back"), null, null, null, null, "SBP",
                new PurchaseId(BackendServer.DEFAULT_PURCHASE_ID), 30);
        // The chain sends the request through the request creator (mode 3), maps the answer to a
        // DTO (mode 4), then builds the SbpPayment (mode 2), whose URL gains "?method=SBP".
        ReactiveSingle answer = new FlatMapTask(request, new ReactiveTaskDispatcher(3, resultMapper.requestBuilder.requestCreator), 0);
        ReactiveSingle dto = new FlatMapTask(answer, new ReactiveTaskDispatcher(4, resultMapper));
        SbpPayment payment = (SbpPayment) await(new FlatMapTask(dto, new ReactiveTaskDispatcher(2, mapper)));
        assertEquals(server.baseUrl() + "pay/invoice-1?method=SBP", payment.paymentUrl.getValue());
        assertEquals("invoice-1", payment.invoiceId.getValue());
        assertSame(PurchaseType.ONE_STEP, payment.purchaseType);

        PaymentDataDto twoStep = (PaymentDataDto) new PaymentFlowFunction(11, new ResponseMapping(resultMapper), "purchase-9")
                .invoke(new PaymentResponse("invoice-9", null, "TWO_STEP"));
        PurchasePayment purchasePayment = (PurchasePayment) new ReactiveTaskDispatcher(5, mapper).dispatch(twoStep);
        assertEquals("purchase-9", purchasePayment.purchaseId.getValue());
        assertSame(PurchaseType.TWO_STEP, purchasePayment.purchaseType);
    }

    /** The blank-URL rule of ReactiveTaskDispatcher:2: the error is logged, then thrown. */
    @Test
    public void blankSbpUrlIsLoggedThenThrown() {
        PaymentMapper mapper = (PaymentMapper) container.paymentMapper.getValue();
        // Clearing the log first makes the exact count of 1 below hold.
        ShadowLog.clear();
        try {
            // A URL of a single space counts as blank and therefore invalid.
            new ReactiveTaskDispatcher(2, mapper).dispatch(new PaymentDataDto("p", "i", " ", "ONE_STEP"));
            throw new AssertionError("a blank URL must fail");
        } catch (RuStorePaymentException expected) {
            assertEquals("The payment URL for sbp is invalid", expected.getMessage());
        }
        assertEquals(1, ShadowLog.getLogsForTag(ErrorSink.TAG).size());
        assertEquals("The payment URL for sbp is invalid", ShadowLog.getLogsForTag(ErrorSink.TAG).get(0).throwable.getMessage());
    }
}
