/*
 * PaySheetDataMapper builds this for any offerStatus other than "PAID"; the description is read
 * with optString, so a missing one does not fail the mapping.
 */
package unnamed;

import ru.rustore.sdk.pay.model.AmountLabel;

/**
 * An offer that is not paid here; its description tells the buyer why.
 */
public final class OfferStatusOther extends OfferStatus {
    public final String description;

    public OfferStatusOther(AmountLabel amountLabel, String description) {
        super(amountLabel);
        this.description = description;
    }
}
