/*
 * A TextValue wrapper; never equal to other wrappers holding the same text.
 */
package ru.rustore.sdk.pay.model;

/**
 * The e-mail address of the app's user.
 */
public final class AppUserEmail extends TextValue {
    public AppUserEmail(String value) {
        super(value);
    }
}
