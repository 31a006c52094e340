/*
 * Base of backend requests; subclasses set the four final values once through the protected
 * constructor.
 */
package unnamed;

import java.util.Map;

/**
 * A request to the backend: HTTP method, path below the base URL, headers and body (null for none).
 */
public abstract class RequestType {
    public final String method;
    public final String path;
    public final String body;
    public final Map headers;

    protected RequestType(String method, String path, String body, Map headers) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.headers = headers;
    }
}
