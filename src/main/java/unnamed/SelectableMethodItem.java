/*
 * Pairs a payment method with whether it is currently selected, forming one row of the method
 * list.
 */
package unnamed;

/**
 * A payment-method row that can be selected.
 */
public final class SelectableMethodItem implements MethodItem {
    public final UiItem method;
    public final boolean isSelected;

    public SelectableMethodItem(UiItem method, boolean isSelected) {
        this.method = method;
        this.isSelected = isSelected;
    }
}
