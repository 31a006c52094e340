/*
 * Immutable row model; title and selected are stored as given, so keeping selected consistent
 * across the rows is up to whoever builds the list.
 */
package unnamed;

/**
 * A row of the payment-method list: the method state it stands for, the pay sheet's method that a
 * tap selects, its text and whether it is the active one.
 */
public final class PaymentMethodItem {
    public final MethodState method;
    public final UiItem item;
    public final String title;
    public final boolean selected;

    public PaymentMethodItem(MethodState method, UiItem item, String title, boolean selected) {
        this.method = method;
        this.item = item;
        this.title = title;
        this.selected = selected;
    }
}
