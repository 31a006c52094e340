/*
 * Handles what-0 Handler messages for a Dispatcher. Under dispatcher.lock it calls complete(task,
 * 2) only while the message's Task is still current or pending, so a stale message does nothing.
 * Other what codes return false, which leaves them to the Handler's own handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandlerCallback implements Handler.Callback {
    public final Dispatcher owner;

    public MessageHandlerCallback(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        Dispatcher dispatcher = this.owner;
        Task task = (Task) msg.obj;
        synchronized (dispatcher.lock) {
            if (dispatcher.current == task || dispatcher.pending == task) {
                dispatcher.complete(task, 2);
            }
        }
        return true;
    }
}
