/*
 * Converts SDK purchase models into PurchaseDto values. Each typed id is unwrapped to its raw
 * value, and enums are carried across by constant name.
 */
package unnamed;

import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.Purchase;

/**
 * Converts the model's product types and purchases to this module's DTOs.
 */
public final class PurchaseMapper {
    private PurchaseMapper() {
    }

    public static ProductType toProductType(ru.rustore.sdk.pay.model.ProductType type) {
        // A model constant that has no ProductType constant of the same name makes valueOf throw
        // IllegalArgumentException, and a null type throws NullPointerException at name().
        return ProductType.valueOf(type.name());
    }

    public static PurchaseDto toPurchaseDto(Purchase purchase) {
        DeveloperPayload payload = purchase.developerPayload;
        // The developer payload is optional and becomes null in the DTO, while the ids and the
        // status are read with no null check.
        return new PurchaseDto(purchase.purchaseId.getValue(), purchase.invoiceId.getValue(),
                purchase.productId.getValue(), toProductType(purchase.productType),
                ((Enum) purchase.status).name(), payload != null ? payload.getValue() : null);
    }
}
