/*
 * Reads the saved install identifier back from preferences and turns its JSON into a
 * SavedInstallIdentifier.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last saved install identifier as JSON under INSTALL_IDENTIFIER_VALUE_KEY (written by
 * PaymentFlowFunction:3).
 */
public final class InstallIdentifierStorage {
    public final PreferencesProvider preferencesProvider;

    public InstallIdentifierStorage(PreferencesProvider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * The saved identifier, or null when none is saved or the saved text is not readable.
     */
    public SavedInstallIdentifier load() {
        String json = preferencesProvider.preferences.getString("INSTALL_IDENTIFIER_VALUE_KEY", null);
        // No value under the key means nothing has been saved yet.
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // All three fields are required:
            // {"installationId":"a","versionCode":5,"installationDate":100} loads, while a missing
            // field throws JSONException, which returns null below.
            return new SavedInstallIdentifier(object.getString("installationId"),
                    new VersionCode(object.getLong("versionCode")), object.getLong("installationDate"));
        } catch (JSONException e) {
            return null;
        }
    }
}
