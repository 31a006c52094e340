/*
 * Bonus-section state listing applicable coupons; the list is only shown when autoApplyEnabled is
 * true.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The coupons the buyer can apply; the list shows when auto-apply is on.
 */
public final class BonusCoupons implements BonusState {
    public final boolean autoApplyEnabled;
    public final ArrayList coupons;

    public BonusCoupons(boolean autoApplyEnabled, ArrayList coupons) {
        this.autoApplyEnabled = autoApplyEnabled;
        this.coupons = coupons;
    }
}
