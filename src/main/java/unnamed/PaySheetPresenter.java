/*
 * Owns the pay sheet's observable state and drives it from the backend and from buyer actions.
 * load sends the request and maps the answer, which also fills this presenter's discount and
 * product-type fields, then delivers the result on the main thread. afterLoad then enables
 * actions, shows discounts and methods, and checks a pending payment. Buyer actions (method
 * choice, coupons, bonuses, pay) rebuild the ready deal state that view models observe. pay reads
 * the loaded state and productType, so it does real work only after a successful load.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The pay sheet's logic: loads the pay sheet data, holds the deal state, the checkout
 * announcements and the screen to move to, and runs the screen's actions.
 */
public final class PaySheetPresenter {
    public final DependencyContainer dependencies;
    /**
     * Starts empty; every deal the pay sheet shows passes through this holder.
     */
    public final StateHolder state = new StateHolder(EmptyDealState.INSTANCE, 0);
    public final StateHolder events = new StateHolder(LoadingEvent.INSTANCE, 0);
    /**
     * Null until a screen is requested; PaySheetController turns every value set here into a
     * fragment swap.
     */
    public final StateHolder screen = new StateHolder(null, 0);
    /**
     * False until a load succeeds, and set back to false by a failed load.
     */
    public final StateHolder isEnabled = new StateHolder(Boolean.FALSE, 0);
    /**
     * Every observer that load and pay subscribe is appended here; the copy-on-write list takes
     * adds from any thread without a lock.
     */
    public final List subscriptions = new CopyOnWriteArrayList();
    public final PaymentMethodPresenter methods;
    // The discounts of the loaded purchase (set by PaySheetDataMapper) and the buyer's choice.
    public final DiscountCache discountCache = new DiscountCache();
    public volatile List coupons = new ArrayList();
    public volatile int bonusBalance;
    public volatile int bonusAmount;
    public volatile String selectedCoupon;
    public volatile boolean bonusesEnabled;
    // The product type of the loaded purchase (set by PaySheetDataMapper) and the last SBP payment.
    public volatile String productType;
    /**
     * Replaced on each bank payment, which keeps the last one reachable after pay returns.
     */
    public volatile SbpPaymentPresenter sbpPayment;

    public PaySheetPresenter(DependencyContainer dependencies) {
        this.dependencies = dependencies;
        this.methods = new PaymentMethodPresenter(dependencies);
    }

    /**
     * Loads the pay sheet data of the purchase from the backend; the result reaches
     * ReactiveTaskDispatcher case 16 (or 17 on error) on the main thread.
     */
    public void load(PurchaseId purchaseId) {
        ConnectionRequester connection = (ConnectionRequester) dependencies.connectionRequester.getValue();
        // The path is relative to the connection's base and embeds the purchase id's value; for
        // example, id 42 gives api/v1/purchases/42/paysheet.
        ReactiveSingle request = connection.createRequest(new GetRequest("api/v1/purchases/" + purchaseId.getValue() + "/paysheet", EmptyHeaders.INSTANCE));
        // Mapping runs in the chain before the result is moved to the main thread, so the
        // presenter fields it writes are set before the observer is called.
        ChainedSingle data = new ChainedSingle(request, new PaySheetDataMapper(this));
        CallbackObserver observer = new CallbackObserver(new ReactiveTaskDispatcher(16, this), new ReactiveTaskDispatcher(17, this));
        new ScheduledSingle(data, Schedulers.main(), 0).subscribe(observer);
        subscriptions.add(observer);
    }

    /**
     * Selects a payment method: the method list is rebuilt (ReactiveTaskDispatcher's default case),
     * then the deal state is shown with the new selection.
     */
    public void selectMethod(UiItem method) {
        // Runs before the deal state changes; for states other than ready and active, this step is
        // all that happens.
        new ReactiveTaskDispatcher(-1, methods).dispatch(method);
        Object current = state.value;
        if (current instanceof ReadyDealState) {
            ReadyDealState ready = (ReadyDealState) current;
            // Every field is carried over except the remapped request methods and the selected
            // method; withDiscounts puts back the coupon and bonus states.
            state.setValue(new ReadyDealState(RequestMethodsMapper.map(ready.requestMethods.methods, method), ready.loadingState,
                    ready.productState, ready.header, ready.isPaymentInProgress, ready.offer, method, ready.showPrimary,
                    ready.showSecondary, ready.link).withDiscounts(ready.status, ready.payment));
        } else if (current instanceof ActiveDealState) {
            ActiveDealState active = (ActiveDealState) current;
            state.setValue(ActiveDealState.copy(active, RequestMethodsMapper.map(active.requestMethods.methods, method), null, null, null, null, 254));
        }
    }

    public void pay() {
        new ReactiveTaskDispatcher(12, this).dispatch(Boolean.TRUE);
    }

    /**
     * Pays with the selected method: the loaded purchase is started as the active one, then a bank row
     * pays through the SBP payment and that bank's app, any other method through the purchase info and
     * its confirmation (pay()), which opens the method's page.
     */
    public void pay(PaySheetViewModel viewModel) {
        Object current = state.value;
        // When the deal is not ready, a payment is already running, or purchase info is still
        // loading, the tap goes to the dispatcher path and no purchase is started.
        if (!(current instanceof ReadyDealState) || ((ReadyDealState) current).isPaymentInProgress
                || ((ReadyDealState) current).productState instanceof PurchaseInfoLoading) {
            pay();
            return;
        }
        ReadyDealState ready = (ReadyDealState) current;
        UiItem method = ready.selected;
        // Method, invoice and purchase are captured now, so a later state change does not alter
        // the payment under way.
        PaymentParams params = new PaymentParams(method, ready.offer.invoiceId, ready.offer.purchaseId);
        // Example: productType "CONSUMABLE" gives ConsumablePurchase, while null or any unknown
        // value gives SinglePurchase.
        PurchaseKind kind = "SUBSCRIPTION".equals(productType) ? SubscriptionPurchase.INSTANCE
                : "CONSUMABLE".equals(productType) ? ConsumablePurchase.INSTANCE : SinglePurchase.INSTANCE;
        CallbackObserver observer = new CallbackObserver(new Callback() {
            @Override
            public Object invoke(Object started) {
                if (!(method instanceof BankMethod)) {
                    pay();
                    return UnitValue.INSTANCE;
                }
                SbpPaymentPresenter sbp = new SbpPaymentPresenter((SbpPaymentInteractor) dependencies.sbpPaymentInteractor.getValue(),
                        params.purchaseId, params.invoiceId);
                // The listener is added before sbp.pay so that a CONTENT state set during pay is
                // not missed; only CONTENT selects the bank.
                sbp.screenState.observers.add(new Callback() {
                    @Override
                    public Object invoke(Object screenState) {
                        if (screenState == SbpScreenState.CONTENT) {
                            new SbpPaymentViewModel(sbp, method).selectBank(((BankMethod) method).selectedBank);
                        }
                        return UnitValue.INSTANCE;
                    }
                });
                sbpPayment = sbp;
                sbp.pay(new SbpPayRequest());
                return UnitValue.INSTANCE;
            }
        }, new Callback() {
            @Override
            public Object invoke(Object error) {
                // A failed start is only logged; the deal state and screen stay as they were.
                Log.w("PaySheet", "Purchase start failed", (Throwable) error);
                return UnitValue.INSTANCE;
            }
        });
        // The single from startPurchase is observed on the main thread, and its observer is kept
        // in subscriptions.
        new ScheduledSingle(viewModel.startPurchase(new ActivePurchase(params.purchaseId, kind), params), Schedulers.main(), 0).subscribe(observer);
        subscriptions.add(observer);
    }

    /**
     * Back from a payment that is in progress or awaited: the purchase check runs and shows its result.
     */
    public void checkPayment() {
        Object status = ((PaymentStateStore) dependencies.paymentStateStore.getValue()).state.status.current.get();
        // Only a payment in progress or awaited triggers the check; calls from onResume or
        // afterLoad without one change nothing.
        if (status instanceof PaymentInProgress || status instanceof PaymentAwaiting) {
            checkPurchase(new LoadRequest(false, "status"));
        }
    }

    public void refresh() {
        new ReactiveTaskDispatcher(12, this).dispatch(Boolean.FALSE);
    }

    public void checkPurchase(LoadRequest request) {
        new ReactiveTaskDispatcher(6, this).dispatch(request);
    }

    /**
     * Applies the coupon when it is not selected, else drops it; the choice is checked
     * (PurchaseActionTask:10) and the deal shown with it.
     */
    public void changeCouponStatus(CouponItem coupon) {
        // Tapping the selected coupon clears it, and tapping another switches to it. Bonuses count
        // only when enabled; for example, with bonuses enabled and amount 100, the coupon is
        // validated together with 100.
        String couponId = coupon.selected ? null : coupon.id;
        if (isValid(new DiscountSelection(couponId, bonusesEnabled ? bonusAmount : 0))) {
            selectedCoupon = couponId;
        }
        // This runs even when the choice is refused, so the screen returns to the unchanged
        // selection.
        showDiscounts();
    }

    /**
     * Pays with bonuses or not; the choice is checked (PurchaseActionTask:10) and the deal shown with it.
     */
    public void changeBonusesStatus(boolean enabled) {
        // Validated together with the current coupon; the switch changes only when the check
        // passes.
        if (isValid(new DiscountSelection(selectedCoupon, enabled ? bonusAmount : 0))) {
            bonusesEnabled = enabled;
        }
        showDiscounts();
    }

    // Checks a discount choice; a refused one is logged and the choice stays as it was.
    private boolean isValid(DiscountSelection selection) {
        try {
            // Any RuntimeException from the check counts as a refusal; other throwables are not
            // caught here.
            new PurchaseActionTask(10, new DiscountValidator(new DiscountSource(discountCache)), selection).invoke();
            return true;
        } catch (RuntimeException refused) {
            Log.w("PaySheet", "Discount choice refused", refused);
            return false;
        }
    }

    // Shows a ready deal with the coupons (the chosen one selected) and the bonus switch.
    private void showDiscounts() {
        Object current = state.value;
        if (current instanceof ReadyDealState) {
            ArrayList items = new ArrayList();
            for (Object coupon : coupons) {
                CouponItem item = (CouponItem) coupon;
                // Rebuilt from the mapper's list each time, so the selection lives only in
                // selectedCoupon; with a null selectedCoupon, equals is false and every coupon
                // stays unselected.
                items.add(new CouponItem(item.id, item.title, item.id.equals(selectedCoupon)));
            }
            // When there are no coupons, the whole coupon block is hidden.
            BonusState bonus = items.isEmpty() ? BonusHidden.INSTANCE : new BonusCoupons(true, items);
            // Example: amount 0 hides the payment; amount 100 with balance 500 gives
            // PaymentFull(500, 100, 0) when enabled, and otherwise PaymentNoOp with the same
            // numbers.
            PaymentState payment = bonusAmount <= 0 ? PaymentHidden.INSTANCE
                    : bonusesEnabled ? new PaymentFull(bonusBalance, bonusAmount, 0) : new PaymentNoOp(bonusBalance, bonusAmount, 0);
            state.setValue(((ReadyDealState) current).withDiscounts(bonus, payment));
        }
    }

    /**
     * The purchase info state a loaded deal starts with: not loaded, or disabled when the product
     * needs none.
     */
    public PurchaseInfoState productTypeOf(PurchaseDetails details) {
        // Null details count as not loaded; only details whose productType is null disable the
        // purchase info.
        if (details != null && details.productType == null) {
            return PurchaseInfoDisabled.INSTANCE;
        }
        return PurchaseInfoNotLoaded.INSTANCE;
    }

    /**
     * After a load: the pay and refresh actions are enabled, the discounts are shown, the method list
     * shows the loaded methods and a payment that was under way is checked.
     */
    public void afterLoad() {
        isEnabled.setValue(Boolean.TRUE);
        // The discounts read the coupon and bonus fields the mapper wrote during this load.
        showDiscounts();
        Object current = state.value;
        if (current instanceof ReadyDealState) {
            ReadyDealState ready = (ReadyDealState) current;
            // Deal states other than ready and info leave the method list untouched.
            methods.show(ready.requestMethods, ready.offer, ready.header.oldPrice);
        } else if (current instanceof InfoDealState) {
            InfoDealState info = (InfoDealState) current;
            methods.show(info.requestMethods, info.offer, null);
        }
        // A payment started before the reload is checked right after its data arrives.
        checkPayment();
    }

    /**
     * A failed load: actions are disabled, the empty state shows and the network error is announced.
     */
    public void handleError(Throwable error) {
        isEnabled.setValue(Boolean.FALSE);
        // Every failure shows the same empty state and network error event, whatever the error
        // was.
        state.setValue(EmptyDealState.INSTANCE);
        events.setValue(NetworkErrorEvent.INSTANCE);
    }

    public void openOffer() {
        openDocument("documents/offer");
    }

    public void openTermsAndConditions() {
        openDocument("documents/terms");
    }

    // Opens a document of the backend in a browser.
    private void openDocument(String path) {
        // The base URL and the path are joined without adding a separator.
        String url = ((ConnectionRequester) dependencies.connectionRequester.getValue()).baseUrl() + path;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when starting an activity from a context that is not an activity, such as the
        // application context the controller gives the container.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dependencies.context.startActivity(intent);
    }
}
