/*
 * One constant, SBP_STARTED, so any switch over it has one case.
 */
package unnamed;

/**
 * The stage that a payment has reached.
 */
public enum PaymentStage {
    SBP_STARTED
}
