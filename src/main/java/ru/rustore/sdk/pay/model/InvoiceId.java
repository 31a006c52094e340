/*
 * A TextValue wrapper, never equal to a PurchaseId that holds the same text.
 */
package ru.rustore.sdk.pay.model;

/**
 * The id of the invoice of a purchase.
 */
public final class InvoiceId extends TextValue {
    public InvoiceId(String value) {
        super(value);
    }
}
