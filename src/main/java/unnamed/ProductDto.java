/*
 * Plain carrier of one product's fields in public final fields, filled by the constructor with no
 * validation.
 */
package unnamed;

/**
 * A product as a DTO. price, description and subscriptionInfo may be null.
 */
public final class ProductDto {
    public final String productId;
    public final ProductType productType;
    public final String amountLabel;
    /**
     * Boxed, so a missing price is null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    public final Long price;
    /**
     * currency and amountLabel are plain strings, never parsed or checked against price.
     */
    public final String currency;
    public final String imageUrl;
    public final String title;
    public final String description;
    public final SubscriptionInfoDto subscriptionInfo;

    public ProductDto(String productId, ProductType productType, String amountLabel, Long price, String currency,
            String imageUrl, String title, String description, SubscriptionInfoDto subscriptionInfo) {
        this.productId = productId;
        this.productType = productType;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
    }
}
