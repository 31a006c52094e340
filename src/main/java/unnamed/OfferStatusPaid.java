/*
 * PaySheetDataMapper builds this when offerStatus is exactly "PAID"; purchaseStatus comes from the
 * answer and must name a ProductPurchaseStatus constant.
 */
package unnamed;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;

/**
 * An offer to be paid, with the status of its purchase.
 */
public final class OfferStatusPaid extends OfferStatus {
    public final ProductPurchaseStatus purchaseStatus;

    public OfferStatusPaid(AmountLabel amountLabel, ProductPurchaseStatus purchaseStatus) {
        super(amountLabel);
        this.purchaseStatus = purchaseStatus;
    }
}
