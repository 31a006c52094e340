/*
 * Checkout state of a loaded offer that is rebuilt rather than changed. copy makes a new instance
 * with chosen values replaced, and withDiscounts copies it before setting the coupon and bonus
 * sections. The rows, the active pay button, the loading flag and the record are recomputed in the
 * constructor, so they stay in step with the values they come from.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A loaded offer to be paid. Besides its data it carries what the checkout screen binds: header
 * (its prices), status and payment (the coupon and bonus sections, hidden unless set by
 * withDiscounts), items and promo (the method rows and
 * the active method's pay button), loading, record, link and the two section flags.
 */
public final class ReadyDealState extends DealState {
    public final RequestMethods requestMethods;
    public final PurchaseLoadState loadingState;
    public final PurchaseInfoState productState;
    public final PriceTexts header;
    public final boolean isPaymentInProgress;
    public final OfferInfo offer;
    public final UiItem selected;
    public final boolean showPrimary;
    public final boolean showSecondary;
    public final DealStatus link;

    /**
     * These two fields are non-final so that copy and withDiscounts can set them after
     * construction; every new instance starts with both sections hidden.
     */
    public BonusState status = BonusHidden.INSTANCE;
    public PaymentState payment = PaymentHidden.INSTANCE;
    public final ArrayList items;
    public final MethodState promo;
    public final boolean loading;
    public final DealRecord record;

    public ReadyDealState(RequestMethods requestMethods, PurchaseLoadState loadingState, PurchaseInfoState productState,
            PriceTexts header, boolean isPaymentInProgress, OfferInfo offer, UiItem selected, boolean showPrimary,
            boolean showSecondary, DealStatus link) {
        this.requestMethods = requestMethods;
        this.loadingState = loadingState;
        this.productState = productState;
        this.header = header;
        this.isPaymentInProgress = isPaymentInProgress;
        this.offer = offer;
        this.selected = selected;
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.link = link;
        this.items = requestMethods.items;
        this.promo = requestMethods.active;
        // The state counts as loading while either the purchase check or the product info is still
        // loading. For example, a PurchaseLoadSuccess together with a PurchaseInfoLoading still
        // gives true.
        this.loading = loadingState instanceof PurchaseLoadInProgress || productState instanceof PurchaseInfoLoading;
        this.record = new DealRecord(offer, null);
    }

    /**
     * Copies the state, replacing the first five constructor values. Bit i of mask set keeps the old
     * value of constructor parameter i; a clear bit takes the value given here.
     */
    public static ReadyDealState copy(ReadyDealState state, RequestMethods requestMethods, PurchaseLoadState loadingState,
            PurchaseInfoState productState, PriceTexts header, Boolean isPaymentInProgress, int mask) {
        // Example: mask 2 keeps only loadingState and takes the other four values from the
        // arguments. Bits above 16 change nothing, because offer, selected, the two section flags
        // and link are always kept. When bit 16 is clear, isPaymentInProgress must be non-null,
        // since the Boolean is unboxed into the boolean parameter.
        ReadyDealState copied = new ReadyDealState((mask & 1) != 0 ? state.requestMethods : requestMethods,
                (mask & 2) != 0 ? state.loadingState : loadingState,
                (mask & 4) != 0 ? state.productState : productState,
                (mask & 8) != 0 ? state.header : header,
                (mask & 16) != 0 ? state.isPaymentInProgress : isPaymentInProgress,
                state.offer, state.selected, state.showPrimary, state.showSecondary, state.link);
        // The constructor resets both sections to hidden, so without these lines every copy would
        // drop the coupon and bonus sections.
        copied.status = state.status;
        copied.payment = state.payment;
        return copied;
    }

    /**
     * This state with other coupon and bonus sections.
     */
    public ReadyDealState withDiscounts(BonusState status, PaymentState payment) {
        // 1023 sets every bit, so all five values are kept and only the two sections change.
        ReadyDealState copied = copy(this, null, null, null, null, null, 1023);
        copied.status = status;
        copied.payment = payment;
        return copied;
    }
}
