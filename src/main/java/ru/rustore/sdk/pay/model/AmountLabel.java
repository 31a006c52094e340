/*
 * A TextValue wrapper, equal only to another AmountLabel with equal text.
 */
package ru.rustore.sdk.pay.model;

/**
 * The amount of a price as text ready to show, e.g. "150,00".
 */
public final class AmountLabel extends TextValue {
    public AmountLabel(String value) {
        super(value);
    }
}
