/*
 * Single-method contract that defers building a value until create is called.
 */
package unnamed;

/**
 * Builds a value on each call.
 */
public interface ValueFactory {
    Object create();
}
