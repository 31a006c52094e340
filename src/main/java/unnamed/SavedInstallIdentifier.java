/*
 * Subtype marking an identifier read back from storage; it passes the id, version code and install
 * date straight to InstallIdentifier.
 */
package unnamed;

/**
 * An install identifier as loaded back from the device's storage.
 */
public final class SavedInstallIdentifier extends InstallIdentifier {
    public SavedInstallIdentifier(String installationId, VersionCode versionCode, long installationDate) {
        super(installationId, versionCode, installationDate);
    }
}
