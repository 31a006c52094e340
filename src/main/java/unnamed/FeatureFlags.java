/*
 * Immutable snapshot of one flag, isEnabled, fixed at construction.
 */
package unnamed;

/**
 * The feature flags in force: isEnabled shows the pay sheet's title section.
 */
public final class FeatureFlags {
    public final boolean isEnabled;

    public FeatureFlags(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
