/*
 * Robolectric tests for Android support code: ActivityResultRegistry, the application's
 * LifecycleTracker, SpannableTextWatcher with EmojiManager, VectorPathBuilder and
 * RotateTransformation, the Dispatcher timeout, ItemDecorationBase with SparseArrays, and
 * SurfaceOverlayController. The main looper is advanced by hand through idleMain and idleFor, so
 * posted and delayed work runs only when a test moves the clock. Most tests build their own
 * objects. The lifecycle test observes the tracker held by the running PaySheetApplication and
 * resets the static container first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Message;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.LongSparseArray;
import android.view.SurfaceControl;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.flutter.embedding.engine.FlutterOverlaySurface;
import io.flutter.view.AccessibilityBridge;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Library parts: activity results, process lifecycle, emoji text, shape paths, dispatcher, decoration, overlay. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * A Callback that appends each value it gets and returns null. It records lifecycle events and
     * dispatcher errors.
     */
    private static Callback recorder(List<Object> into) {
        return new Callback() {
            @Override
            public Object invoke(Object value) {
                into.add(value);
                return null;
            }
        };
    }

    private static void idleMain() {
        // Runs every message on the main looper that is already due, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(Duration duration) {
        // Moves the main looper's clock forward, running delayed messages that fall within the
        // duration.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    // A code per key; a result goes to a waiting callback, is kept for a later register (once), or is refused.
    @Test
    public void activityResultsMeetTheirCallbacks() {
        ActivityResultRegistry registry = new ActivityResultRegistry();
        List<Object> results = new ArrayList<>();
        ResultContract contract = new ResultContract() {
            @Override
            public Object parseResult(Intent data, int resultCode) {
                // The contract turns a raw result into "resultCode:pick", which lets each
                // assertion see both parts.
                return resultCode + ":" + data.getStringExtra("pick");
            }
        };
        ResultCallback callback = results::add;
        LauncherHandle launcher = registry.register("photo", contract, callback);
        // The code is read from the registry's key-to-code map rather than from the launcher.
        int code = (Integer) registry.registered.get("photo");
        // Codes start at 0x10000 (65536) or higher.
        assertTrue(code >= 0x10000);
        // Registering the same key again keeps the code and adds no second entry to
        // keyByRequestCode.
        registry.register("photo", contract, callback);
        assertEquals(code, (int) (Integer) registry.registered.get("photo"));
        assertEquals(1, registry.keyByRequestCode.size());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.launch(activity, new Intent("unnamed.PICK"));
        // The launch goes through the activity's startActivityForResult with that code, which the
        // shadow records.
        assertEquals(code, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertTrue(registry.onActivityResult(code, Activity.RESULT_OK, new Intent().putExtra("pick", "a")));
        // RESULT_OK is -1, so the parsed value is "-1:a".
        assertEquals(Arrays.asList("-1:a"), results);

        // No launch waits now: the raw result is kept and delivered at the next register, once.
        assertTrue(registry.onActivityResult(code, 7, new Intent().putExtra("pick", "b")));
        // Nothing reached the callback yet; the result is kept for a later register.
        assertEquals(1, results.size());
        registry.register("photo", contract, callback);
        // Only the first of these two registers delivers "7:b"; the second finds the kept result
        // already consumed.
        registry.register("photo", contract, callback);
        assertEquals(Arrays.asList("-1:a", "7:b"), results);

        // A code that no key holds returns false.
        assertFalse(registry.onActivityResult(code + 1, Activity.RESULT_OK, new Intent()));
    }

    // The app's tracker sends ON_START/ON_RESUME once per process start, counting the program's
    // first Activity; the last pause and stop report only after 700 ms.
    @Test
    public void processLifecycleReportsOncePerProcess() {
        // The tracker is the one held by the running PaySheetApplication, and the recorder is
        // added straight to its observer list.
        LifecycleTracker tracker = ((PaySheetApplication) RuntimeEnvironment.getApplication()).lifecycleTracker;
        List<Object> events = new ArrayList<>();
        tracker.registry.observers.add(recorder(events));

        // DependencyContainer.instance is static, so it is cleared first. A value left by another
        // test in the same process would otherwise carry into this one.
        DependencyContainer.instance = null;
        ActivityController<PaySheetController> first = Robolectric.buildActivity(PaySheetController.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Two activities are started and resumed, but the process reports ON_START and ON_RESUME
        // only once.
        assertEquals(Arrays.asList(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);

        // A resume within 700 ms of the last pause cancels its follow-up; the next pause waits anew.
        first.pause().stop();
        // The first activity has already paused and stopped, so this pause leaves no resumed
        // activity and starts the 700 ms wait.
        second.pause();
        idleFor(Duration.ofMillis(300));
        // The resume at 300 ms cancels that wait, and the pause right after it starts a new one.
        second.resume().pause();
        idleFor(Duration.ofMillis(699));
        // 699 ms after the new pause nothing has been reported, although about 999 ms have passed
        // since the first pause.
        assertEquals(2, events.size());
        second.stop();
        // The 700th ms passes, and ON_PAUSE and ON_STOP arrive together because every activity has
        // stopped by then.
        idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), events);

        // Starting again after the stop was reported begins a new cycle, so events 4 and 5 are a
        // new ON_START and ON_RESUME.
        second.start().resume();
        assertEquals(LifecycleEvent.ON_START, events.get(4));
        assertEquals(LifecycleEvent.ON_RESUME, events.get(5));
    }

    // Text typed while the emoji table loads is marked once it is loaded, the selection kept;
    // later insertions are marked at once; shrinking and plain text are skipped.
    @Test
    public void emojiWatcherMarksEmoji() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        editText.addTextChangedListener(new SpannableTextWatcher(editText));
        // The load finishes asynchronously, so the text below is typed while it is still running.
        EmojiManager manager = EmojiManager.init();
        // The emoji is a surrogate pair at indices 3 and 4.
        editText.getText().append("hi \uD83D\uDE00 x");
        Selection.setSelection(editText.getText(), 1, 3);
        // Waits up to 1000 × 10 ms for load state 1, idling the main looper each turn so that work
        // the load posts there can run.
        for (int i = 0; i < 1000 && manager.getLoadState() != 1; i++) {
            Thread.sleep(10);
            idleMain();
        }
        idleMain();
        Spanned text = editText.getText();
        EmojiManager.EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiManager.EmojiSpan.class);
        assertEquals(1, spans.length);
        // U+D83D U+DE00 combine into the code point 0x1F600.
        assertEquals(0x1F600, spans[0].codePoint);
        assertEquals(3, text.getSpanStart(spans[0]));
        // The 1..3 selection set during the load survives the spans being added.
        assertEquals(1, Selection.getSelectionStart(text));
        assertEquals(3, Selection.getSelectionEnd(text));

        // After the load, U+2615 is marked as soon as it is appended, giving two spans.
        editText.getText().append("\u2615");
        assertEquals(2, text.getSpans(0, text.length(), EmojiManager.EmojiSpan.class).length);

        SpannableTextWatcher watcher = new SpannableTextWatcher(editText);
        SpannableString shrunk = new SpannableString("\u2615");
        // before is 2 and count is 1, so the text shrank and nothing is marked.
        watcher.onTextChanged(shrunk, 0, 2, 1);
        assertEquals(0, shrunk.getSpans(0, 1, Object.class).length);
        // A plain String cannot hold spans and is passed over without an error.
        watcher.onTextChanged("\u2615", 0, 0, 1);
        watcher.onTextChanged(shrunk, 0, 0, 1);
        // The same SpannableString with before 0 and count 1 now gets one EmojiSpan.
        assertEquals(1, shrunk.getSpans(0, 1, EmojiManager.EmojiSpan.class).length);
    }

    // The rotated corner is a line to (imageSize * scale, 0) drawn through the matrix, with the
    // turn queued before it; a turn of more than 180 degrees adds no arc.
    @Test
    public void shapePathsDrawThroughTheMatrix() {
        VectorPathBuilder builder = new VectorPathBuilder();
        // Rotation case 0 with scale 2 and image size 24 queues its commands on the builder.
        new RotateTransformation(0).transform(builder, 2f, 24f);
        assertEquals(270f, builder.startAngle, 0f);
        assertEquals(225f, builder.heading, 0.001f);
        // The queue holds the 45° turn from heading 180 followed by a line at heading -45.
        assertEquals(2, builder.pendingCommands.size());
        ArcSegment turn = ((ArcCommand) builder.pendingCommands.get(0)).arc;
        assertEquals(180f, turn.startHeading, 0f);
        assertEquals(45f, turn.sweep, 0.001f);
        assertEquals(-45f, ((LineCommand) builder.pendingCommands.get(1)).computeHeading(), 0.001f);

        Matrix matrix = new Matrix();
        // The translation moves the path by (10, 5) when it is rendered.
        matrix.setTranslate(10f, 5f);
        Path path = new Path();
        builder.render(matrix, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The line runs 2 × 24 = 48 along x from the translated origin, so the bounds are 10..58
        // wide and flat at y = 5.
        assertEquals(new RectF(10f, 5f, 58f, 5f), bounds);

        VectorPathBuilder wide = new VectorPathBuilder();
        // On a new builder, only the LineCommand is queued for this line.
        wide.lineTo(-10f, 10f);
        assertEquals(1, wide.pendingCommands.size());
        assertTrue(wide.pendingCommands.get(0) instanceof LineCommand);
    }

    // A timeout message ends the current task (the pending one moves up); stale and other messages do nothing.
    @Test
    public void dispatcherTimeoutEndsTheCurrentTask() {
        Dispatcher dispatcher = new Dispatcher();
        List<Object> errors = new ArrayList<>();
        Task first = new Task(null, null);
        Task second = new Task(null, null);
        first.dispatcher = new TaskObserver(recorder(errors), recorder(errors));
        second.dispatcher = new TaskObserver(recorder(errors), recorder(errors));
        dispatcher.start(first, 100);
        // Starting second while first is still running makes second the pending task.
        dispatcher.start(second, 5000);
        idleFor(Duration.ofMillis(100));
        // At 100 ms only first's timeout fires; second's 5000 ms has not come due.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof TimeoutException);
        // After the timeout, the pending task becomes current and the pending slot is emptied.
        assertSame(second, dispatcher.current);
        assertNull(dispatcher.pending);

        MessageHandlerCallback callback = new MessageHandlerCallback(dispatcher);
        // A what-0 message naming the task that already timed out is still reported as handled,
        // but it changes nothing.
        assertTrue(callback.handleMessage(Message.obtain(dispatcher.handler, 0, first)));
        // Messages with any other what return false.
        assertFalse(callback.handleMessage(Message.obtain(dispatcher.handler, 1, second)));
        assertSame(second, dispatcher.current);
        assertEquals(1, errors.size());
    }

    // An item gets zero offsets and its holder is released; other layout params fail.
    @Test
    public void itemDecorationGivesZeroOffsets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        View item = new View(activity);
        // ItemLayoutParams carries a holder that points at the item view.
        ItemLayoutParams params = new ItemLayoutParams(10, 10, item);
        item.setLayoutParams(params);
        Rect offsets = new Rect(1, 2, 3, 4);
        ItemDecorationBase decoration = new ItemDecorationBase() {
        };
        decoration.getItemOffsets(offsets, item, list, new RecyclerState());
        // Whatever offsets come in, they are overwritten with zeros.
        assertEquals(new Rect(), offsets);
        // Getting offsets releases the holder, leaving its itemView null.
        assertNull(params.holder.itemView);

        View plain = new View(activity);
        plain.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        // Plain ViewGroup.LayoutParams cannot be cast to ItemLayoutParams.
        assertThrows(ClassCastException.class,
                () -> decoration.getItemOffsets(offsets, plain, list, new RecyclerState()));

        LongSparseArray shared = new LongSparseArray();
        shared.put(1L, "a");
        // SparseArrays.clear empties the LongSparseArray passed to it.
        SparseArrays.clear(shared);
        assertEquals(0, shared.size());
    }

    // One overlay surface sized from the host view; show/hide queue only once it exists and
    // flush applies and clears them; draw transactions go with the next draw; accessibility bridge.
    @Test
    public void overlayControllerQueuesTransactions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OverlayHostView host = new OverlayHostView(activity);
        activity.setContentView(host);
        // Lets the host lay out, so it has a real width and height before the surface is sized
        // from it.
        idleMain();
        SurfaceOverlayController controller = new SurfaceOverlayController();
        controller.rootView = host;
        controller.showOverlay();
        // Before any overlay surface exists, show and hide queue nothing.
        controller.hideOverlay();
        assertTrue(controller.pendingTransactions.isEmpty());

        FlutterOverlaySurface surface = controller.createOverlaySurface();
        // The first surface gets id 0, and its control takes the host's size.
        assertEquals(0, surface.id);
        assertEquals(host.getWidth(), controller.overlayControl.getWidth());
        assertEquals(host.getHeight(), controller.overlayControl.getHeight());
        // A second create returns the same surface object instead of another one.
        assertSame(surface.surface, controller.createOverlaySurface().surface);
        controller.showOverlay();
        controller.hideOverlay();
        // Now show and hide each queue one transaction.
        assertEquals(2, controller.pendingTransactions.size());
        // Flushing applies the queued transactions and empties the list.
        controller.flushTransactions();
        assertTrue(controller.pendingTransactions.isEmpty());

        controller.drawTransactions.add(new SurfaceControl.Transaction());
        // The invalidation flag is cleared first, so the check below sees only the invalidation
        // made by applyDrawTransactions.
        shadowOf(host).clearWasInvalidated();
        controller.applyDrawTransactions();
        // The draw transactions are taken off the list and the host is invalidated, so they go out
        // with the next draw.
        assertTrue(controller.drawTransactions.isEmpty() && shadowOf(host).wasInvalidated());

        // Id 0 is not allowed as an overlay.
        assertFalse(controller.isOverlayAllowed(0));
        AccessibilityBridge bridge = new AccessibilityBridge();
        controller.attachView(bridge);
        // Attaching stores the bridge in the viewport holder, and detaching clears it to null.
        assertSame(bridge, controller.viewportHolder.bridge);
        controller.detachView();
        assertNull(controller.viewportHolder.bridge);

        // Off the main thread, a frame for a known id fails the check; an unknown id is ignored first.
        controller.overlayIds.put(3, surface);
        // One slot per id: id 3 writes slot 0 and id 4 writes slot 1.
        Throwable[] failures = new Throwable[2];
        // A separate thread, so the calls happen away from the main thread.
        Thread worker = new Thread(() -> {
            for (int id : new int[] {3, 4}) {
                try {
                    controller.onFrameReady(id);
                } catch (IllegalStateException failure) {
                    failures[id - 3] = failure;
                }
            }
        });
        worker.start();
        // join makes the worker's writes to the array visible here before the assertions read
        // them.
        worker.join();
        assertTrue(failures[0] != null);
        assertNull(failures[1]);
    }
}
