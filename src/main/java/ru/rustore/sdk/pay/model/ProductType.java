/*
 * Stored in both Product and Purchase to tell the three kinds apart.
 */
package ru.rustore.sdk.pay.model;

/**
 * The kind of a product.
 */
public enum ProductType {
    CONSUMABLE, NON_CONSUMABLE, SUBSCRIPTION
}
