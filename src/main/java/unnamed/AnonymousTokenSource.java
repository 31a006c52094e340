/*
 * Chains three steps. The first yields a Pair of URL text and request, the second sends that
 * request, and the third parses the answer body.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads an anonymous token: the request of ProviderTask:6 sent to the URL it names, then the
 * "token" of the answer.
 */
public final class AnonymousTokenSource {
    public final AnonymousTokenRequestFactory requestFactory;

    public AnonymousTokenSource(AnonymousTokenRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public ChainedSingle load() {
        SourceSingle request = new SourceSingle(new ProviderTask(6, requestFactory), 1);
        ChainedSingle answer = new ChainedSingle(request, new Callback() {
            @Override
            public Object invoke(Object pair) {
                // A new ConnectionRequester is made on every load from the URL in the pair's first
                // slot; the second slot must hold a RequestType.
                return new ConnectionRequester((String) ((Pair) pair).first).createRequest((RequestType) ((Pair) pair).second);
            }
        }, 0);
        return new ChainedSingle(answer, new Callback() {
            @Override
            public Object invoke(Object result) {
                try {
                    // A body that is not JSON, or has no "token" string, raises JSONException.
                    // That is rethrown as IllegalStateException with the original as its cause.
                    return new JSONObject(((NetworkResult) result).checkStatus()).getString("token");
                } catch (JSONException error) {
                    throw new IllegalStateException("Malformed token answer", error);
                }
            }
        });
    }
}
