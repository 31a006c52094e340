/*
 * A TextValue wrapper; toString gives PackageName(value=...) with the text.
 */
package ru.rustore.sdk.pay.model;

/**
 * The package name of an Android app.
 */
public final class PackageName extends TextValue {
    public PackageName(String value) {
        super(value);
    }
}
