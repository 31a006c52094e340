/*
 * Immutable snapshot of the payment-method list screen.
 */
package unnamed;

import java.util.List;

import ru.rustore.sdk.pay.model.AmountLabel;

/**
 * The payment-method list: its rows, the selected method, the amount and the footer.
 */
public final class MethodsState {
    public final List items;
    /**
     * The selected item is held apart from items; that it appears among them is not checked.
     */
    public final UiItem selected;
    public final AmountLabel amount;
    public final MethodsFooter footer;

    public MethodsState(List items, UiItem selected, AmountLabel amount, MethodsFooter footer) {
        this.items = items;
        this.selected = selected;
        this.amount = amount;
        this.footer = footer;
    }
}
