/*
 * Plain field with no synchronization, so sharing it across threads needs ordering from outside.
 */
package unnamed;

/**
 * Mutable holder for one value. It is null until assigned.
 */
public final class ValueHolder {
    public Object value;
}
