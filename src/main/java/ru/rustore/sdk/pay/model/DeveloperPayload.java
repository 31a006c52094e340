/*
 * A TextValue wrapper; a null text is allowed and then hashes to 0.
 */
package ru.rustore.sdk.pay.model;

/**
 * Text that the app attaches to a purchase and gets back on confirmation.
 */
public final class DeveloperPayload extends TextValue {
    public DeveloperPayload(String value) {
        super(value);
    }
}
