package unnamed.stub;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the backend's metrics intake (POST api/v1/metrics/events with {"events":[…]}):
 * keeps each received event in memory and answers how many it took.
 */
public final class MetricsRoute implements BackendServer.Handler {
    public final List<JSONObject> events = new ArrayList<>();

    @Override
    public synchronized BackendServer.Answer handle(BackendServer.Call call) throws Exception {
        if (!"POST".equals(call.method)) {
            return BackendServer.Answer.error(405, "POST only");
        }
        JSONArray received = new JSONObject(call.body).getJSONArray("events");
        for (int i = 0; i < received.length(); i++) {
            JSONObject event = received.getJSONObject(i);
            if (event.optString("name", "").isEmpty()) {
                return BackendServer.Answer.error(400, "Event without a name");
            }
        }
        for (int i = 0; i < received.length(); i++) {
            events.add(received.getJSONObject(i));
        }
        return new BackendServer.Answer(200, new JSONObject().put("received", received.length()).toString());
    }
}
