/*
 * Immutable deal state shown once an offer with periods has loaded.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A loaded offer with periods: its record, offer items, link, summary and section flags.
 */
public final class LoadedDealState extends DealState {
    public final DealRecord record;
    /**
     * The given list is stored as is, not copied, so changes made through either reference are
     * seen by both.
     */
    public final ArrayList offers;
    public final DealStatus status;
    public final String title;
    public final String subtitle;
    /**
     * These three flags decide which optional sections are shown. They are stored exactly as the
     * caller passes them.
     */
    public final boolean showFirst;
    public final boolean showSecond;
    public final boolean showNote;

    public LoadedDealState(DealRecord record, ArrayList offers, DealStatus status, String title, String subtitle, boolean showFirst, boolean showSecond, boolean showNote) {
        this.record = record;
        this.offers = offers;
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.showFirst = showFirst;
        this.showSecond = showSecond;
        this.showNote = showNote;
    }
}
