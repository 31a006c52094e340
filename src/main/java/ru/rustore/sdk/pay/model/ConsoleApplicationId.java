/*
 * A TextValue wrapper, so it compares by class and by text together.
 */
package ru.rustore.sdk.pay.model;

/**
 * The id under which the app is registered with the store console.
 */
public final class ConsoleApplicationId extends TextValue {
    public ConsoleApplicationId(String value) {
        super(value);
    }
}
