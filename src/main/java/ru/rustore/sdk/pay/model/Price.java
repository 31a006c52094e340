/*
 * Two Prices are equal when their long values match, and Long.hashCode makes equal prices hash
 * alike, so they work as map keys; for example, 15000 stands for 150,00.
 */
package ru.rustore.sdk.pay.model;

/**
 * A price in minor units (kopecks).
 */
public final class Price {
    public final long value;

    public Price(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Price && ((Price) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
