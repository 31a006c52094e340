/*
 * Builds a fresh FeatureFlags from the settings map on each call.
 */
package unnamed;

import java.util.Map;

/**
 * Gives the feature flags, read from the container settings ("featureEnabled", on unless "false").
 */
public final class FeatureFlagsProvider {
    public final Map settings;

    public FeatureFlagsProvider(Map settings) {
        this.settings = settings;
    }

    public FeatureFlags current() {
        // Only the exact String "false" disables the flag: a null map, a missing key, "FALSE" or a
        // Boolean false all give isEnabled true.
        return new FeatureFlags(!"false".equals(settings != null ? settings.get("featureEnabled") : null));
    }
}
