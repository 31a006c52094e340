/*
 * A TextValue wrapper used as the product key in both Product and Purchase.
 */
package ru.rustore.sdk.pay.model;

/**
 * The id of a product.
 */
public final class ProductId extends TextValue {
    public ProductId(String value) {
        super(value);
    }
}
