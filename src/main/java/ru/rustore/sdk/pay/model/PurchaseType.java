/*
 * UNDEFINED covers a purchase whose payment is neither one-step nor two-step.
 */
package ru.rustore.sdk.pay.model;

/**
 * How a purchase is paid: in one step, or held first and confirmed later.
 */
public enum PurchaseType {
    ONE_STEP, TWO_STEP, UNDEFINED
}
