/*
 * Sends stored metrics events to the backend in one POST. onStartJob takes the event DAO and the
 * connection requester from the shared container, then runs send on the IO scheduler. send loads
 * the events, joins their JSON texts into one array under "events", posts it, and deletes the
 * loaded keys once the answer passes.
 */
package ru.rustore.sdk.metrics.internal.presentation;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Callback;
import unnamed.CallbackObserver;
import unnamed.ChainedSingle;
import unnamed.ConnectionRequester;
import unnamed.DependencyContainer;
import unnamed.EmptyHeaders;
import unnamed.JobFinishLambda;
import unnamed.MetricsEventDao;
import unnamed.MetricsEventRecorder;
import unnamed.NetworkResult;
import unnamed.PostRequest;
import unnamed.PurchaseActionTask;
import unnamed.TaskSchedulers;
import unnamed.UnitValue;

/**
 * The daily metrics job: sends the stored events to the backend, deletes what was sent and
 * finishes without reschedule. Once stopped, a late finish is skipped.
 */
public final class SendMetricsEventJobService extends JobService {
    /**
     * volatile because onStopJob writes it on the main thread while the send runs on an IO thread.
     */
    public volatile boolean stopped;

    /**
     * Without the program's container there is no backend to send to: no work is started and the
     * events stay for the next run.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        // Reset first, so a stop from an earlier run does not carry over into this one.
        stopped = false;
        DependencyContainer container = DependencyContainer.instance;
        if (container == null) {
            return false;
        }
        MetricsEventDao dao = ((MetricsEventRecorder) container.metricsEventRecorder.getValue()).components.eventDao;
        ConnectionRequester requester = (ConnectionRequester) container.connectionRequester.getValue();
        TaskSchedulers.io().execute(() -> send(params, dao, requester));
        // Returning true keeps the job open until the background task finishes it.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        stopped = true;
        // Returning false asks for no reschedule; events not yet deleted stay stored for the next
        // run.
        return false;
    }

    /**
     * Runs off the main thread. With nothing stored the job finishes at once (PurchaseActionTask:2).
     */
    private void send(JobParameters params, MetricsEventDao dao, ConnectionRequester requester) {
        Map<String, String> events;
        String body;
        try {
            events = dao.load();
            JSONArray array = new JSONArray();
            for (String event : events.values()) {
                // Each stored text is parsed back into JSON, so one malformed entry sends the
                // whole batch into the catch and nothing is posted.
                array.put(new JSONObject(event));
            }
            body = new JSONObject().put("events", array).toString();
        } catch (Throwable error) {
            new JobFinishLambda(this, params, 0).invoke(error);
            return;
        }
        if (events.isEmpty()) {
            new PurchaseActionTask(2, this, params).invoke();
            return;
        }
        // checkStatus runs before delete, so if it throws nothing is deleted. Only the keys
        // captured by load are deleted, so events stored while the request was out stay.
        Callback deleteSent = new Callback() {
            @Override
            public Object invoke(Object result) {
                ((NetworkResult) result).checkStatus();
                dao.delete(events.keySet());
                return UnitValue.INSTANCE;
            }
        };
        new ChainedSingle(requester.createRequest(new PostRequest("api/v1/metrics/events", body, EmptyHeaders.INSTANCE)), deleteSent)
                .subscribe(new CallbackObserver(new JobFinishLambda(this, params, 1), new JobFinishLambda(this, params, 0)));
    }
}
