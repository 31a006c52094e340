/*
 * Immutable DealState for an offer that is shown but not paid here; it bundles everything the
 * screen needs to render it into one object.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A loaded offer that is not paid here: its methods, the offer, the selection, the two section flags,
 * the description lines, whether the description is expanded, and the account.
 */
public final class InfoDealState extends DealState {
    public final RequestMethods requestMethods;
    public final OfferInfo offer;
    public final UiItem selected;
    /**
     * showPrimary and showSecondary decide whether each of the two sections is shown.
     */
    public final boolean showPrimary;
    public final boolean showSecondary;
    /**
     * The list is kept as given, not copied, so later changes to it show through this state.
     */
    public final ArrayList description;
    /**
     * Whether the description is shown in full.
     */
    public final boolean expanded;
    public final DealStatus link;

    public InfoDealState(RequestMethods requestMethods, OfferInfo offer, UiItem selected, boolean showPrimary,
            boolean showSecondary, ArrayList description, boolean expanded, DealStatus link) {
        this.requestMethods = requestMethods;
        this.offer = offer;
        this.selected = selected;
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.description = description;
        this.expanded = expanded;
        this.link = link;
    }
}
