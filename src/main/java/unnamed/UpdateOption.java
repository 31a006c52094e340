/*
 * DEFAULT is the single constant this enum offers.
 */
package unnamed;

/**
 * How an installed StateUpdate is handed back to its caller.
 */
public enum UpdateOption {
    DEFAULT
}
