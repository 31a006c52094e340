/*
 * Acts as a deferred provider whose invoke result is chosen by type. Some types return the stored
 * source object as is, and others call create on a factory held by the source or by a nested
 * ProviderTask's source. Type 6 builds an anonymous-token POST request from the app's package name
 * and signatures, and every type outside 0 to 17 reads the app's version name. A source of the
 * wrong class for its type fails with ClassCastException when invoked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class ProviderTask extends LambdaBase implements Invokable {
    public final Object source;
    public final int type;

    public ProviderTask(int type, Object source) {
        super(0);
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ((PaymentComponentFactory) ((ActionLambda) source).target).create();
            case 1:
                return (PaymentClientFactory) source;
            case 2:
                // The source here is another ProviderTask, and the factory is that task's own
                // source, not its invoke result.
                return ((PaymentClientFactory) ((ProviderTask) source).source).create();
            case 3:
                return (PaymentStorageFactory) source;
            case 4:
                return ((PaymentStorageFactory) ((ProviderTask) source).source).create();
            case 5:
                return (PaymentConfig) source;
            case 6: {
                AnonymousTokenRequestFactory requestFactory = (AnonymousTokenRequestFactory) source;
                Pair[] entries = new Pair[2];
                String packageName = requestFactory.context.getPackageName();
                entries[0] = new Pair("packageName", packageName);
                ArrayList signatures = requestFactory.signatureProvider.getSignatures();
                entries[1] = new Pair("signature", signatures);
                Map map = MapUtils.mapOf(entries);
                String json = new JSONObject(map).toString();
                // Every backslash is stripped from the JSON text, so an escaped slash \/ in the
                // output becomes /.
                String body = StringUtils.replace(json, "\\", "");
                EmptyHeaders headers = EmptyHeaders.INSTANCE;
                PostRequest request = new PostRequest("v1/monetization/api/token/anonymous", body, headers);
                // The result pairs a base address with a request whose path is relative to it.
                return new Pair("https://api.rustore.ru/", request);
            }
            case 7:
                return ((PaymentModule) source).factory.create();
            case 8:
                return (TokenRepositoryFactory) source;
            case 9:
                return ((TokenRepositoryFactory) ((ProviderTask) source).source).create();
            case 10:
                return (PurchaseRepositoryFactory) source;
            case 11:
                return ((PurchaseRepositoryFactory) ((ProviderTask) source).source).create();
            case 12:
                return (NetworkResult) source;
            case 13:
                return (PaymentInteractorFactory) source;
            case 14:
                return ((PaymentInteractorFactory) ((ProviderTask) source).source).create();
            case 15:
                return (PaymentSettings) source;
            case 16:
                return (PaymentUseCaseFactory) source;
            case 17:
                return ((PaymentUseCaseFactory) ((ProviderTask) source).source).create();
            default: {
                Context context = ((AppInfoProvider) source).context;
                Object versionName;
                // Any failure is wrapped as a FailureResult, which the return turns into null, so
                // this case returns the version name or null and never throws.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    versionName = AppInfoProvider.getPackageInfo(packageManager, packageName).versionName;
                } catch (Throwable error) {
                    versionName = new FailureResult(error);
                }
                return (String) (versionName instanceof FailureResult ? null : versionName);
            }
        }
    }
}
