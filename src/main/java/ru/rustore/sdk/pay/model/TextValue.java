/*
 * Gives each one-text wrapper value equality and a readable toString. equals, hashCode and
 * toString are final, so subclasses cannot change them.
 */
package ru.rustore.sdk.pay.model;

import java.util.Objects;

/**
 * Base of the one-text wrappers: two are equal when they are of the same class and hold equal texts.
 */
public abstract class TextValue {
    public final String value;

    protected TextValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        // The class check keeps new ProductId("x") from being equal to new PurchaseId("x"), even
        // though both hash to "x".hashCode(). A null text is equal only to another null text of
        // the same class.
        return other != null && other.getClass() == getClass() && Objects.equals(value, ((TextValue) other).value);
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(value=" + value + ")";
    }
}
