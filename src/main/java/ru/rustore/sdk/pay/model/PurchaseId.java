package ru.rustore.sdk.pay.model;

/**
 * The id of a purchase.
 */
public final class PurchaseId extends TextValue {
    public PurchaseId(String value) {
        super(value);
    }
}
