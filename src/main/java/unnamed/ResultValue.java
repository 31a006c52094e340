/*
 * One-value wrapper; the value may be any object, including null.
 */
package unnamed;

/**
 * A value handed to a ResultHandler.
 */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
