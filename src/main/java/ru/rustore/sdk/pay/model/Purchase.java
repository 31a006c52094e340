/*
 * Implements PurchaseData and stores the constructor arguments as given in public final fields,
 * with no getters and no checks. status has the PurchaseStatus interface type, so it holds a
 * ProductPurchaseStatus or a SubscriptionPurchaseStatus value. Nothing here ties which enum is
 * used to productType.
 */
package ru.rustore.sdk.pay.model;

import unnamed.PurchaseData;

/**
 * A purchase of a product. developerPayload may be null.
 */
public final class Purchase implements PurchaseData {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final ProductId productId;
    public final ProductType productType;
    public final PurchaseStatus status;
    public final DeveloperPayload developerPayload;

    public Purchase(PurchaseId purchaseId, InvoiceId invoiceId, ProductId productId, ProductType productType,
            PurchaseStatus status, DeveloperPayload developerPayload) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.productId = productId;
        this.productType = productType;
        this.status = status;
        this.developerPayload = developerPayload;
    }
}
