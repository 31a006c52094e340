/*
 * Builds and sends the session GET request each time it is invoked, and forwards the network
 * outcome to the emitter it is given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests a payment session with the cached token and the session token, and emits the answer
 * (PaymentFlowFunction:8). The mode is unused.
 */
public final class SessionRequestSource implements Callback {
    public final PaymentSessionInteractor interactor;
    public final CachedEntry entry;
    public final String sessionToken;
    public final int mode;

    public SessionRequestSource(PaymentSessionInteractor interactor, CachedEntry entry, String sessionToken, int mode) {
        this.interactor = interactor;
        this.entry = entry;
        this.sessionToken = sessionToken;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object argument) {
        ResultEmitter emitter = (ResultEmitter) argument;
        Map headers = new HashMap();
        // The token is read from the entry on every call, so a token refreshed in the cache is
        // used by the next request.
        headers.put("Authorization", "Bearer " + entry.token);
        headers.put("Session-Token", sessionToken);
        // The session id is appended to the path, so an id of 42 gives api/v1/sessions/42. A
        // success value and an error each go to the emitter unchanged.
        interactor.connection.createRequest(new GetRequest("api/v1/sessions/" + entry.sessionId, headers)).subscribe(new CallbackObserver(null, null) {
            @Override
            public void onSuccess(Object value) {
                emitter.emit(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        });
        // The unit value is returned at once; the answer reaches the caller only through the
        // emitter.
        return UnitValue.INSTANCE;
    }
}
