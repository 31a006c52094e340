/*
 * Wraps one scheme String, stored without checks in a final field.
 */
package unnamed;

/**
 * The link scheme that a bank's app opens, for example "bank100000000111".
 */
public final class DeeplinkScheme {
    public final String value;

    public DeeplinkScheme(String value) {
        this.value = value;
    }
}
