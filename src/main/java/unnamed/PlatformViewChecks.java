/*
 * Static main-thread guard for platform view work; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import android.os.Looper;

/**
 * Checks that platform view work runs where it must.
 */
public final class PlatformViewChecks {
    private PlatformViewChecks() {
    }

    /**
     * Throws unless called on the main thread.
     */
    public static void verify() {
        // A thread with no Looper gets null here, which also fails the check and throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Platform views must be handled on the main thread. Current thread: "
                    + Thread.currentThread().getName());
        }
    }
}
