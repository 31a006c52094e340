/*
 * Exercises the metrics pipeline under Robolectric: MetricsEventRecorder stores events as JSON
 * rows through its DAO and schedules one periodic JobScheduler job, and SendMetricsEventJobService
 * later sends the stored rows to a local BackendServer and deletes them. Storage writes happen off
 * the test thread, so the tests poll with waitFor instead of asserting straight after record.
 * Tests that start the job first publish a DependencyContainer in the static instance field, and
 * tearDown nulls it and stops the server so no state carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.rustore.sdk.pay.model.ConsoleApplicationId;
import unnamed.stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MetricsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void tearDown() {
        // The field is static, so a container left here would still be in place when the next test
        // starts.
        DependencyContainer.instance = null;
        if (server != null) {
            server.stop();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds in all, and stops early once
        // the condition holds; the final assertTrue checks once more, so a timeout fails the test
        // instead of letting it go on.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MetricsEvent event(String name) {
        // Every event carries the same single param, invoiceId=invoice-1, which the first test
        // reads back from the stored JSON.
        return new MetricsEvent(name, Collections.singletonMap("invoiceId", "invoice-1"));
    }

    /** The recorder of a container built as the start builds it, sending to baseUrl. */
    private MetricsEventRecorder containerRecorder(String baseUrl) {
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("baseUrl", baseUrl);
        // Built with the application, console id "1" and a settings map holding only baseUrl, so
        // everything the recorder sends goes to that URL.
        DependencyContainer.instance = new DependencyContainer(app, new ConsoleApplicationId("1"), new SettingsMap(settings));
        return (MetricsEventRecorder) DependencyContainer.instance.metricsEventRecorder.getValue();
    }

    /** Events are stored; the daily job is scheduled once, persisted, with the pending count. */
    @Test
    public void recordStoresEventsAndSchedulesDailyJobOnce() throws Exception {
        MetricsEventRecorder recorder = new MetricsEventRecorder(app);
        MetricsEventDao dao = recorder.components.eventDao;
        // Waiting here keeps the first insert apart from the later two; the check below reads the
        // first value of load() and expects it to be this event.
        recorder.record(event("PaySheetLoaded"));
        waitFor(() -> dao.load().size() == 1);
        recorder.record(event("PaySheetPaymentMethodSelect"));
        // A separate recorder instance still raises the first recorder's DAO count to 3, and the
        // job list below still holds a single job.
        new MetricsEventRecorder(app).record(event("PaySheetPhoneNumberOpened"));
        waitFor(() -> dao.load().size() == 3);
        JSONObject stored = new JSONObject(dao.load().values().iterator().next());
        assertEquals("PaySheetLoaded", stored.getString("name"));
        assertEquals("invoice-1", stored.getJSONObject("params").getString("invoiceId"));

        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        JobInfo job = jobs.get(0);
        assertEquals(88123556, job.getId());
        // 86,400,000 ms is 24 hours.
        assertEquals(86_400_000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());
        // The default of -1 tells a missing key apart from the expected 0.
        assertEquals(0, job.getExtras().getInt("pending_jobs_count", -1));
        assertEquals(SendMetricsEventJobService.class.getName(), job.getService().getClassName());
    }

    /** Rule: an insert that fails gives MetricsStorageException. */
    @Test
    public void failedInsertThrowsStorageException() {
        MetricsEventRecorder recorder = new MetricsEventRecorder(app);
        // The DAO holds its database through a LazyValue; getValue opens it so the table can be
        // dropped and the next insert fails.
        SQLiteDatabase database = (SQLiteDatabase) ((LazyValue) recorder.components.eventDao.holder.database).getValue();
        database.execSQL("DROP TABLE metrics_event_table");
        try {
            // Mode 11 of PurchaseActionTask runs on the test thread, so the storage failure
            // reaches the catch here as an exception whose message names the event's uuid.
            new PurchaseActionTask(11, recorder, event("PaySheetLoaded")).invoke();
            fail();
        } catch (MetricsStorageException expected) {
            assertTrue(expected.getMessage().startsWith("Saving error MetricsEventUuid(value="));
        }
    }

    /** The job sends the stored events to the backend, deletes them and finishes without reschedule. */
    @Test
    public void jobSendsStoredEventsAndFinishes() throws Exception {
        server = BackendServer.start();
        MetricsEventRecorder recorder = containerRecorder(server.baseUrl());
        new PurchaseActionTask(11, recorder, event("PaySheetLoaded")).invoke();
        new PurchaseActionTask(11, recorder, event("PaySheetPaymentSBP.selected")).invoke();
        SendMetricsEventJobService service = Robolectric.setupService(SendMetricsEventJobService.class);
        // onStartJob gets null params; returning true means the work goes on in the background,
        // which is why the finished flag is polled.
        assertTrue(service.onStartJob(null));
        waitFor(() -> shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        // The server receives the events in insertion order, and the DAO is empty after the send.
        assertEquals(2, server.metrics.events.size());
        assertEquals("PaySheetLoaded", server.metrics.events.get(0).getString("name"));
        assertEquals("PaySheetPaymentSBP.selected", server.metrics.events.get(1).getString("name"));
        assertTrue(recorder.components.eventDao.load().isEmpty());
    }

    /** Rules: a failed send finishes without reschedule and keeps the events; a stopped job is not finished. */
    @Test
    public void failedSendKeepsEventsAndStoppedJobIsNotFinished() throws Exception {
        // Nothing is expected to listen on port 1 of the loopback address, so the send fails.
        MetricsEventRecorder recorder = containerRecorder("http://127.0.0.1:1/");
        new PurchaseActionTask(11, recorder, event("PaySheetLoaded")).invoke();
        SendMetricsEventJobService service = Robolectric.setupService(SendMetricsEventJobService.class);
        assertTrue(service.onStartJob(null));
        waitFor(() -> shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        // A failed send still finishes the job without reschedule, and the one event stays stored
        // for a later run.
        assertEquals(1, recorder.components.eventDao.load().size());

        SendMetricsEventJobService stopped = Robolectric.setupService(SendMetricsEventJobService.class);
        // After onStopJob, none of the three finish paths below (a Unit result, an error, and mode
        // 2 of PurchaseActionTask) may mark the job finished.
        stopped.onStopJob(null);
        new JobFinishLambda(stopped, null, 1).invoke(UnitValue.INSTANCE);
        new JobFinishLambda(stopped, null, 0).invoke(new IllegalStateException("late"));
        new PurchaseActionTask(2, stopped, null).invoke();
        assertFalse(shadowOf(stopped).getIsJobFinished());
    }
}
