/*
 * An immutable screen state for a deal being paid. The constructor stores its eight arguments and
 * derives the rest: items and promo come from requestMethods, and loading is true while either the
 * purchase load or the product info is still loading. record wraps details with a null first
 * value. copy changes only the first five values and always keeps dealInfo, details and visible
 * from the old state.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A deal whose payment has started: its purchase and invoice instead of an offer, and the product
 * details shown in the header. Carries the same screen values as ReadyDealState, with visible for
 * the title section.
 */
public final class ActiveDealState extends DealState {
    public final RequestMethods requestMethods;
    public final PurchaseLoadState loadingState;
    public final PurchaseInfoState productState;
    public final PriceTexts header;
    public final boolean isPaymentInProgress;
    public final DealInfo dealInfo;
    public final DealDetails details;
    public final boolean visible;

    /**
     * Fixed for this state, together with payment: an active deal never shows the bonus or payment
     * sections.
     */
    public final BonusState status = BonusHidden.INSTANCE;
    public final PaymentState payment = PaymentHidden.INSTANCE;
    public final ArrayList items;
    public final MethodState promo;
    public final boolean loading;
    public final DealRecord record;

    public ActiveDealState(RequestMethods requestMethods, PurchaseLoadState loadingState, PurchaseInfoState productState,
            PriceTexts header, boolean isPaymentInProgress, DealInfo dealInfo, DealDetails details, boolean visible) {
        this.requestMethods = requestMethods;
        this.loadingState = loadingState;
        this.productState = productState;
        this.header = header;
        this.isPaymentInProgress = isPaymentInProgress;
        this.dealInfo = dealInfo;
        this.details = details;
        this.visible = visible;
        this.items = requestMethods.items;
        this.promo = requestMethods.active;
        this.loading = loadingState instanceof PurchaseLoadInProgress || productState instanceof PurchaseInfoLoading;
        this.record = new DealRecord(null, details);
    }

    /**
     * Copies the state, replacing the first five constructor values. Bit i of mask set keeps the old
     * value of constructor parameter i; a clear bit takes the value given here.
     */
    public static ActiveDealState copy(ActiveDealState state, RequestMethods requestMethods, PurchaseLoadState loadingState,
            PurchaseInfoState productState, PriceTexts header, Boolean isPaymentInProgress, int mask) {
        // For example, mask 253 (binary 11111101) sets every bit but 2, so only loadingState is
        // replaced, as ActivePurchaseCallback does. Mask 0 takes all five new values, nulls
        // included.
        return new ActiveDealState((mask & 1) != 0 ? state.requestMethods : requestMethods,
                (mask & 2) != 0 ? state.loadingState : loadingState,
                (mask & 4) != 0 ? state.productState : productState,
                (mask & 8) != 0 ? state.header : header,
                (mask & 16) != 0 ? state.isPaymentInProgress : isPaymentInProgress,
                state.dealInfo, state.details, state.visible);
    }
}
