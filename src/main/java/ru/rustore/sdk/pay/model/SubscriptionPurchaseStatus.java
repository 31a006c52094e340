/*
 * The subscription counterpart of ProductPurchaseStatus, with ACTIVE, PAUSED and CLOSED.
 */
package ru.rustore.sdk.pay.model;

/**
 * The status of a purchase of a subscription.
 */
public enum SubscriptionPurchaseStatus implements PurchaseStatus {
    CREATED, PROCESSING, ACTIVE, PAUSED, CLOSED
}
