/*
 * A TextValue wrapper, equal only to another Currency with equal text.
 */
package ru.rustore.sdk.pay.model;

/**
 * A currency code, e.g. "RUB".
 */
public final class Currency extends TextValue {
    public Currency(String value) {
        super(value);
    }
}
