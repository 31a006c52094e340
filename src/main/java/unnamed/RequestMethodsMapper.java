/*
 * Maps payment methods to checkout rows in list order; each row and the active pay button come
 * from methodStateOf, keyed on the method's type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the checkout rows of the payment methods and picks the pay button of each method type.
 */
public final class RequestMethodsMapper {
    public static RequestMethods map(List methods, UiItem selected) {
        ArrayList items = new ArrayList();
        for (Object method : methods) {
            UiItem item = (UiItem) method;
            // A row is marked selected when its item equals selected, so a null selected marks no
            // row and leaves the active pay button null. Every method must be a UiItem, or the
            // cast throws.
            items.add(new PaymentMethodItem(methodStateOf(item), item, item.title, item.equals(selected)));
        }
        return new RequestMethods(methods, selected, items, selected != null ? methodStateOf(selected) : null);
    }

    /**
     * Card: pay button; saved card: linked pay button; mobile: other pay button; SBP: alternative frame
     * (saved: linked); any other type: extra frame.
     */
    public static MethodState methodStateOf(UiItem item) {
        // The type is matched by its string form, so a null type becomes "null" and, like any
        // unlisted type, gets the extra frame. Plain SBP uses one shared instance with no id,
        // while every other case carries the item's id.
        switch (String.valueOf(item.type)) {
            case "CARD":
                return new PayButtonMethod(item.id);
            case "CARD_BINDING":
                return new PayButtonLinkedMethod(item.id);
            case "MOBILE":
                return new PayButtonOtherMethod(item.id);
            case "SBP":
                return AlternativeFrameMethod.INSTANCE;
            case "SBP_BINDING":
                return new AlternativeFrameLinkedMethod(item.id);
            default:
                return ExtraFrameMethod.INSTANCE;
        }
    }
}
