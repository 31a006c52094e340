/*
 * Single-constant enum, so INITIAL is the only value this type can take.
 */
package unnamed;

/**
 * The state of a PurchaseStore; it starts as INITIAL.
 */
public enum PurchaseState {
    INITIAL
}
