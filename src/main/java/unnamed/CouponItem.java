/*
 * An immutable row model: selected is fixed at construction, so toggling a coupon means building a
 * new CouponItem.
 */
package unnamed;

/**
 * A coupon or card row of the bonus list: its id, text and whether it is applied.
 */
public final class CouponItem {
    public final String id;
    public final String title;
    public final boolean selected;

    public CouponItem(String id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }
}
