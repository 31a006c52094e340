/*
 * Immutable display values for the checkout price header, fixed at construction; showDivider
 * decides whether the divider under the header is drawn.
 */
package unnamed;

/**
 * The price header of the checkout screen: the full price, the two discount lines, the final price and
 * whether the divider under it shows.
 */
public class HeaderState {
    public final String title;
    public final String price;
    public final String secondaryPrice;
    public final String oldPrice;
    public final boolean showDivider;

    public HeaderState(String title, String price, String secondaryPrice, String oldPrice, boolean showDivider) {
        this.title = title;
        this.price = price;
        this.secondaryPrice = secondaryPrice;
        this.oldPrice = oldPrice;
        this.showDivider = showDivider;
    }
}
