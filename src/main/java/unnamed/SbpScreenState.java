/*
 * This is an enum, so the SBP screen's state is always exactly one of these three values.
 */
package unnamed;

/**
 * What the SBP screen shows: loading, the bank choice, or the error.
 */
public enum SbpScreenState {
    LOADING,
    CONTENT,
    ERROR
}
