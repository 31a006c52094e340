/*
 * Holder of the checkout list's inputs and outputs, built by RequestMethodsMapper.map. The lists
 * are assigned rather than copied, so later changes to those lists show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment methods as the checkout list shows them: the methods, the selected one, their rows
 * (PaymentMethodItem) and the active method's pay button.
 */
public final class RequestMethods {
    public final List methods;
    public final UiItem selected;
    public final ArrayList items;
    public final MethodState active;

    public RequestMethods(List methods, UiItem selected, ArrayList items, MethodState active) {
        this.methods = methods;
        this.selected = selected;
        this.items = items;
        this.active = active;
    }
}
