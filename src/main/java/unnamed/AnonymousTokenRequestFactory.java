/*
 * Stores its two inputs unchanged in public final fields; the request itself is built from them
 * wherever it is needed.
 */
package unnamed;

import android.content.Context;

/**
 * What the anonymous token request is built from (ProviderTask:6): the app's package name and
 * signatures.
 */
public final class AnonymousTokenRequestFactory {
    public final Context context;
    public final SignatureProvider signatureProvider;

    public AnonymousTokenRequestFactory(Context context, SignatureProvider signatureProvider) {
        this.context = context;
        this.signatureProvider = signatureProvider;
    }
}
