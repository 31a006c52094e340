/*
 * An immutable description of the pay sheet's offer. PaySheetDataMapper builds it from the backend
 * answer, and the checkout, order and payment code read it.
 */
package unnamed;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * The offer of the pay sheet: its purchase and invoice, the invoice type, its status, icon and title.
 */
public final class OfferInfo {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    /**
     * OrderDisplayViewModel and the presenter compare this with "SUBSCRIPTION"; any other value
     * gives a single product on the order screen.
     */
    public final String invoiceType;
    public final OfferStatus offerStatus;
    public final Url icon;
    public final Title title;

    public OfferInfo(PurchaseId purchaseId, InvoiceId invoiceId, String invoiceType, OfferStatus offerStatus, Url icon, Title title) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.invoiceType = invoiceType;
        this.offerStatus = offerStatus;
        this.icon = icon;
        this.title = title;
    }

    public Url getIcon() {
        return icon;
    }

    public Title getTitle() {
        return title;
    }
}
