/*
 * Base of the offer statuses (OfferStatusPaid, OfferStatusOther); every status keeps the amount
 * label it is built with.
 */
package unnamed;

import ru.rustore.sdk.pay.model.AmountLabel;

/**
 * The status of an offer; each status carries the amount to pay as text.
 */
public abstract class OfferStatus {
    public final AmountLabel amountLabel;

    public OfferStatus(AmountLabel amountLabel) {
        this.amountLabel = amountLabel;
    }

    public AmountLabel getAmountLabel() {
        return amountLabel;
    }
}
