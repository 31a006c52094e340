/*
 * Turns a backend type string into the SDK PurchaseType by exact, case-sensitive comparison.
 */
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * Maps the backend's purchase type name to PurchaseType; an unknown or missing name is UNDEFINED.
 */
public final class PurchaseTypeMapper {
    public PurchaseType map(String type) {
        // Calling equals on the literal means a null type throws nothing and falls through to
        // UNDEFINED, as does a lower-case "one_step".
        if ("ONE_STEP".equals(type)) {
            return PurchaseType.ONE_STEP;
        }
        if ("TWO_STEP".equals(type)) {
            return PurchaseType.TWO_STEP;
        }
        return PurchaseType.UNDEFINED;
    }
}
