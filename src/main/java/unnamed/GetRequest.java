/*
 * A RequestType with method GET and no body.
 */
package unnamed;

import java.util.Map;

/**
 * A GET request of a path with headers.
 */
public final class GetRequest extends RequestType {
    public GetRequest(String path, Map headers) {
        super("GET", path, null, headers);
    }
}
