/*
 * A Supplier that returns a new one-entry map keyed "applicationId" on every get. The map is
 * immutable, so callers that add parameters must copy it first.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The parameters every analytics event starts with: the console application id.
 */
public final class AnalyticsBaseParams implements Supplier<Map<String, String>> {
    public final String applicationId;

    public AnalyticsBaseParams(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public Map<String, String> get() {
        return Collections.singletonMap("applicationId", applicationId);
    }
}
