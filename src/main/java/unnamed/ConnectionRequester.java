/*
 * Performs one blocking HttpURLConnection exchange per request and packages the status code and
 * the UTF-8 body as a NetworkResult. createRequest only wraps that exchange in a single scheduled
 * on the io scheduler. The target is resolved again on every send, from the container settings or
 * else the URL given at construction. HTTP error statuses come back as ordinary results, while
 * connection and stream failures surface as UncheckedIOException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

/**
 * Sends requests over HTTP to the base URL plus the request's path, off the main thread, and
 * yields the status and body as a NetworkResult. The base URL is the "baseUrl" setting of the
 * container, else the URL that the code names.
 */
public class ConnectionRequester {
    /** The API host that the anonymous token request names (ProviderTask:6). */
    public static final String API_URL = "https://api.rustore.ru/";

    public final String namedUrl;

    public ConnectionRequester() {
        this(API_URL);
    }

    public ConnectionRequester(String namedUrl) {
        this.namedUrl = namedUrl;
    }

    public String baseUrl() {
        DependencyContainer container = DependencyContainer.instance;
        // Falls back to namedUrl when the container, its settings or the "baseUrl" entry is
        // missing. Because it is read on every send, a changed setting applies to the next
        // request.
        Object url = container != null && container.settings != null ? container.settings.get("baseUrl") : null;
        // A setting that is not a String makes this cast throw ClassCastException.
        return url != null ? (String) url : namedUrl;
    }

    /**
     * A single that, once subscribed, sends the request on the io scheduler.
     */
    public ReactiveSingle createRequest(RequestType request) {
        Invokable send = new Invokable() {
            @Override
            public Object invoke() {
                return send(request);
            }
        };
        return new ScheduledSingle(new SourceSingle(send, 1), Schedulers.io, 1);
    }

    public NetworkResult send(RequestType request) {
        HttpURLConnection connection = null;
        try {
            // Base and path are joined with no separator added, so base "a/" and path "b" give
            // "a/b".
            connection = (HttpURLConnection) new URL(baseUrl() + request.path).openConnection();
            connection.setRequestMethod(request.method);
            Iterator headers = request.headers.entrySet().iterator();
            while (headers.hasNext()) {
                Map.Entry header = (Map.Entry) headers.next();
                connection.setRequestProperty((String) header.getKey(), String.valueOf(header.getValue()));
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                // Set after the caller's headers, so it replaces any Content-Type those headers
                // carried whenever there is a body.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // getInputStream throws for statuses of 400 and up, so those read the error stream
            // instead; that stream may be null, which leaves the body empty.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int read; (read = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, read);
                    }
                }
            }
            return new NetworkResult(status, body.toString("UTF-8"));
        } catch (IOException error) {
            throw new UncheckedIOException(error);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
