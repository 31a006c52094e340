package ru.rustore.sdk.pay.model;

/**
 * The status of a purchase: a ProductPurchaseStatus or a SubscriptionPurchaseStatus.
 */
public interface PurchaseStatus {
}
