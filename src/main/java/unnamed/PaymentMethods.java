/*
 * Immutable holder; items is a raw List kept by reference, so changes its owner makes to that list
 * show through here.
 */
package unnamed;

import java.util.List;

/**
 * The payment methods of the pay sheet (UiItems), the explicitly selected one (may be null) and the
 * purchase details.
 */
public final class PaymentMethods {
    public final List items;
    public final UiItem selected;
    public final PurchaseDetails details;

    public PaymentMethods(List items, UiItem selected, PurchaseDetails details) {
        this.items = items;
        this.selected = selected;
        this.details = details;
    }
}
