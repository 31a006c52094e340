/*
 * A TextValue wrapper whose toString prints Description(value=...) with the text.
 */
package ru.rustore.sdk.pay.model;

/**
 * The description text of a product.
 */
public final class Description extends TextValue {
    public Description(String value) {
        super(value);
    }
}
