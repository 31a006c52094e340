/*
 * One of the two PurchaseStatus enums; only this one has PAID and CONFIRMED.
 */
package ru.rustore.sdk.pay.model;

/**
 * The status of a purchase of a one-time product.
 */
public enum ProductPurchaseStatus implements PurchaseStatus {
    CREATED, PROCESSING, PAID, CONFIRMED, CANCELLED
}
