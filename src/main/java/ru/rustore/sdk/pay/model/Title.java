/*
 * A TextValue wrapper; two Titles are equal when their texts are equal.
 */
package ru.rustore.sdk.pay.model;

/**
 * The title text of a product.
 */
public final class Title extends TextValue {
    public Title(String value) {
        super(value);
    }
}
