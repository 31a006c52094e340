/*
 * Bonus-section state for a linked loyalty card: whether auto-apply is on, the card's badge, and
 * the raw list of cards the buyer may apply.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A linked loyalty card with its badge, and the cards the buyer can apply.
 */
public final class BonusCard implements BonusState {
    public final boolean autoApplyEnabled;
    public final BonusCardInfo linkedCardInfo;
    public final ArrayList cards;

    public BonusCard(boolean autoApplyEnabled, BonusCardInfo linkedCardInfo, ArrayList cards) {
        this.autoApplyEnabled = autoApplyEnabled;
        this.linkedCardInfo = linkedCardInfo;
        this.cards = cards;
    }
}
