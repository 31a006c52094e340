/*
 * A TextValue wrapper; the text is kept as given, with no parsing.
 */
package ru.rustore.sdk.pay.model;

/**
 * A web address.
 */
public final class Url extends TextValue {
    public Url(String value) {
        super(value);
    }
}
