/*
 * Fixes the method to POST; path, body and headers pass unchanged to RequestType.
 */
package unnamed;

import java.util.Map;

/**
 * A POST request of a path with a JSON body and headers.
 */
public final class PostRequest extends RequestType {
    public PostRequest(String path, String body, Map headers) {
        super("POST", path, body, headers);
    }
}
