/*
 * Runs work on a pool of two daemon threads named io, and tracks delayed blocks so they can be
 * cancelled until they start.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Background threads for blocking work such as network and storage.
 */
public class IoScheduler extends TaskScheduler {
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, work -> {
        Thread thread = new Thread(work, "io");
        // Daemon threads do not keep the process alive for pending work.
        thread.setDaemon(true);
        return thread;
    });
    public final Map<ValueFactory, Future> scheduled = new ConcurrentHashMap<>();

    @Override
    public void execute(Runnable work) {
        executor.execute(work);
    }

    @Override
    public Handle schedule(long time, ValueFactory block) {
        scheduled.put(block, executor.schedule(() -> {
            // The entry is dropped before the block runs, so a cancel after this point finds
            // nothing and leaves the run alone.
            scheduled.remove(block);
            block.create();
        }, time, TimeUnit.MILLISECONDS));
        return new Handle(block);
    }

    @Override
    public void cancel(ValueFactory block) {
        Future future = scheduled.remove(block);
        if (future != null) {
            // Passing false leaves a block that has already started running uninterrupted.
            future.cancel(false);
        }
    }
}
