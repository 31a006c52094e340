/*
 * Holds a product's catalogue data as typed values. The constructor stores each argument as given,
 * with no checks, and each getter returns its field unchanged. There is no equals, so two Products
 * with the same data compare by identity.
 */
package ru.rustore.sdk.pay.model;

/**
 * A product that the app sells. price, description and subscriptionInfo may be null.
 */
public final class Product {
    public final ProductId productId;
    public final ProductType type;
    public final AmountLabel amountLabel;
    /**
     * The price as a number, next to amountLabel, which is ready-made text. Nothing here checks
     * that the two agree, for example Price 15000 beside "150,00".
     */
    public final Price price;
    public final Currency currency;
    public final Url imageUrl;
    public final Title title;
    public final Description description;
    public final SubscriptionInfo subscriptionInfo;

    public Product(ProductId productId, ProductType type, AmountLabel amountLabel, Price price, Currency currency,
            Url imageUrl, Title title, Description description, SubscriptionInfo subscriptionInfo) {
        this.productId = productId;
        this.type = type;
        this.amountLabel = amountLabel;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.subscriptionInfo = subscriptionInfo;
    }

    public ProductId getProductId() {
        return productId;
    }

    public ProductType getType() {
        return type;
    }

    public AmountLabel getAmountLabel() {
        return amountLabel;
    }

    public Price getPrice() {
        return price;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Url getImageUrl() {
        return imageUrl;
    }

    public Title getTitle() {
        return title;
    }

    public Description getDescription() {
        return description;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }
}
