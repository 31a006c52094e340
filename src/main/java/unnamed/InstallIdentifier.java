/*
 * Immutable record of one installation as the app-store app reported it: its id, the installed
 * VersionCode and the install time, all fixed at construction.
 */
package unnamed;

/**
 * What the app-store app recorded for an installation: its id, the installed version and the
 * install time in milliseconds.
 */
public class InstallIdentifier {
    public final String installationId;
    public final VersionCode versionCode;
    public final long installationDate;

    public InstallIdentifier(String installationId, VersionCode versionCode, long installationDate) {
        this.installationId = installationId;
        this.versionCode = versionCode;
        this.installationDate = installationDate;
    }
}
