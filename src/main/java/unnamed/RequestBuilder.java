/*
 * Declares a builder that takes a data URI, flags and extras and yields a ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface RequestBuilder {
    ContentPayload build();

    void setData(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);
}
