/*
 * Bundles a data URI, an int of flags and an extras Bundle as final fields; the constructor stores
 * the Bundle it gets without copying it.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * What a RequestBuilder builds: the data URI, flags and extras of a request.
 */
public final class ContentPayload {
    public final Uri data;
    public final int flags;
    public final Bundle extras;

    public ContentPayload(Uri data, int flags, Bundle extras) {
        this.data = data;
        this.flags = flags;
        this.extras = extras;
    }
}
