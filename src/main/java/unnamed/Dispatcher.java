/*
 * Tracks up to two tasks under one lock and arms a main-thread timeout message for each.
 * MessageHandlerCallback receives those messages, and complete frees the task's slot and notifies
 * its observer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeoutException;

/**
 * Keeps the current task and the one pending after it, each with a timeout: when a task's timeout
 * message arrives while it is still here, it ends with code 2.
 */
public final class Dispatcher {
    public final Object lock = new Object();
    /**
     * Bound to the main looper, so timeout messages are handled on the main thread whichever
     * thread calls start.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(this));
    public Task current;
    public Task pending;

    /**
     * Makes the task current, or pending when another is current (replacing an earlier pending
     * one), and posts its timeout message (what 0).
     */
    public void start(Task task, long timeoutMillis) {
        synchronized (lock) {
            if (current == null) {
                current = task;
            } else {
                // A third start drops the earlier pending task from its slot, but that task's
                // timeout message stays queued.
                pending = task;
            }
            handler.sendMessageDelayed(Message.obtain(handler, 0, task), timeoutMillis);
        }
    }

    /**
     * Called under lock. Frees the task's place (a pending task moves up to current), drops its
     * messages and tells its observer that it ended with the code (2: timed out).
     */
    public void complete(Task task, int code) {
        // Each message carries its task as obj, so only this task's timeout is cancelled.
        handler.removeMessages(0, task);
        if (current == task) {
            current = pending;
        }
        // Cleared in every case: with A current and B pending, completing A leaves B current and
        // nothing pending.
        pending = null;
        if (task.dispatcher != null) {
            task.dispatcher.onError(new TimeoutException("Task ended with code " + code));
        }
    }
}
