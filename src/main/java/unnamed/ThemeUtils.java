package unnamed;

import android.content.Context;
import android.util.TypedValue;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Theme lookups and shared analytics parameters.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * The colour resource that the theme sets for attr, or the fallback colour resource.
     */
    public static int resolveColorRes(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallback;
    }

    public static void putPurchaseParams(ParamsBuilder params, String paymentTypeName, InvoiceId invoiceId) {
        params.put("rustore_payment", paymentTypeName);
        params.put("invoiceId", invoiceId.getValue());
    }
}
