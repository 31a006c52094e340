/*
 * A task scheduler that runs all work on the main thread through one main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The main (UI) thread: work is posted to the main Looper.
 */
public final class MainScheduler extends TaskScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable work) {
        handler.post(work);
    }

    @Override
    public Handle schedule(long time, ValueFactory block) {
        // The block itself is the token, and the time is a delay added to uptimeMillis. That clock
        // stops during deep sleep, so the delay can stretch.
        handler.postAtTime(block::create, block, SystemClock.uptimeMillis() + time);
        return new Handle(block);
    }

    @Override
    public void cancel(ValueFactory block) {
        // Removes every pending run posted with this token, so a block scheduled twice is
        // cancelled both times.
        handler.removeCallbacksAndMessages(block);
    }
}
