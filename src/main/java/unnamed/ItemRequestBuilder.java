/*
 * Collects the parts of a request through setters and packs them into a ContentPayload on build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * The container's RequestBuilder: collects the data URI, flags and extras of a request and builds
 * its ContentPayload from them.
 */
public final class ItemRequestBuilder implements RequestBuilder {
    public final ItemSource itemSource;
    private Uri data;
    private int flags;
    private Bundle extras;

    public ItemRequestBuilder(ItemSource itemSource) {
        this.itemSource = itemSource;
    }

    @Override
    public ContentPayload build() {
        // Reads the fields as they are now: unset data and extras are null and unset flags are 0,
        // and because the builder keeps its values, a later build repeats earlier settings.
        return new ContentPayload(this.data, this.flags, this.extras);
    }

    @Override
    public void setData(Uri uri) {
        this.data = uri;
    }

    @Override
    public void setFlags(int flags) {
        // Each setter replaces the value; new flags are not combined with earlier ones.
        this.flags = flags;
    }

    @Override
    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }
}
