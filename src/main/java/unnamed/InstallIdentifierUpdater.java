/*
 * Fetches the install identifier from PackageServiceClient and passes it, with the current
 * version, to PaymentFlowFunction case 3, which does the saving.
 */
package unnamed;

/**
 * Saves the app-store app's install identifier on the first install and after an update
 * (PaymentFlowFunction:3).
 */
public final class InstallIdentifierUpdater {
    public final InstallIdentifierStorage storage;
    public final PackageServiceClient client;

    public InstallIdentifierUpdater(InstallIdentifierStorage storage, PackageServiceClient client) {
        this.storage = storage;
        this.client = client;
    }

    /**
     * Fetches the identifier and saves it when it belongs to currentVersion and is new; a failed
     * fetch saves nothing, so the next call tries again.
     */
    public void update(VersionCode currentVersion) {
        // The error callback only returns UnitValue, so a failed fetch ends quietly and throws
        // nothing to the caller.
        client.getInstallIdentifier().subscribe(new CallbackObserver(new PaymentFlowFunction(3, this, currentVersion), new Callback() {
            @Override
            public Object invoke(Object error) {
                return UnitValue.INSTANCE;
            }
        }));
    }
}
