/*
 * Not final, so subclasses can override onError; a null message is logged as "null".
 */
package unnamed;

import android.util.Log;

/**
 * Where the payment errors are logged.
 */
public class ErrorSink {
    public static final String TAG = "PaymentErrors";

    public void onError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
