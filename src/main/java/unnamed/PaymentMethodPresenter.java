/*
 * A single pass over the offered methods wraps each one with a flag telling whether it equals the
 * selected method, and notes whether any of them is SBP. sbpInfo is then replaced or cleared
 * before the new MethodsState is published through the state holder.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The payment-method list of the pay sheet: its MethodsState and the SBP invoice (set when an SBP
 * method is offered) that the selection analytics needs.
 */
public final class PaymentMethodPresenter {
    public final DependencyContainer dependencies;
    public final StateHolder state = new StateHolder(null, 0);
    /**
     * volatile, so a reader on another thread sees the latest value that show assigned.
     */
    public volatile SbpInfo sbpInfo;

    public PaymentMethodPresenter(DependencyContainer dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Shows the methods of a loaded offer with the selected one marked.
     */
    public void show(RequestMethods methods, OfferInfo offer, String priceText) {
        ArrayList items = new ArrayList();
        boolean hasSbp = false;
        for (Object method : methods.methods) {
            UiItem item = (UiItem) method;
            items.add(new SelectableMethodItem(item, item.equals(methods.selected)));
            // An item counts as SBP either by being a BankMethod or by its type string; |= keeps
            // the flag once it is set.
            hasSbp |= item instanceof BankMethod || "SBP".equals(item.type);
        }
        // Example: an offer with invoiceType "SUBSCRIPTION" and one SBP method gives SbpInfo with
        // code 2; with no SBP method, any earlier value is cleared to null.
        sbpInfo = hasSbp ? new SbpInfo(PaymentCodes.invoiceTypeCode(offer.invoiceType), offer.invoiceId, offer.purchaseId) : null;
        state.setValue(new MethodsState(items, methods.selected, offer.offerStatus.getAmountLabel(), new MethodsFooter(priceText)));
    }
}
