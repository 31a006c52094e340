/*
 * Groups the collaborators of the SBP payment; each interactor owns its own stage holder and its
 * own map of saved payments.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Url;

/**
 * What the SBP payment works with: the payment stage, the saved invoices, the payment requests, the
 * return URL that the bank app goes back to, and the payments saved per purchase.
 */
public final class SbpPaymentInteractor {
    public final StageHolder stage = new StageHolder();
    public final PurchaseModifier purchaseModifier;
    public final SbpPayments payments;
    public final Supplier<Url> returnUrlProvider;
    /**
     * A ConcurrentHashMap lets several threads save payments at once. Keys and values must be
     * non-null, and a second payment for the same purchase replaces the first.
     */
    public final Map<PurchaseId, SbpPayment> savedPayments = new ConcurrentHashMap<>();

    public SbpPaymentInteractor(PurchaseModifier purchaseModifier, SbpPayments payments, Supplier<Url> returnUrlProvider) {
        this.purchaseModifier = purchaseModifier;
        this.payments = payments;
        this.returnUrlProvider = returnUrlProvider;
    }
}
