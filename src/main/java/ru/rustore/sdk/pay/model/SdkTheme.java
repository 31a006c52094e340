/*
 * Only LIGHT and DARK exist, so a switch over it needs just two branches.
 */
package ru.rustore.sdk.pay.model;

/**
 * The colour theme of the payment screens.
 */
public enum SdkTheme {
    LIGHT, DARK
}
