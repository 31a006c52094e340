/*
 * Checkout screen helpers. asFlow passes a StateHolder through unchanged. loadImage fetches an
 * image on the io scheduler and then posts the bitmap to the main scheduler, using the view's tag
 * to drop stale results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Flows of state holders and image loading for the checkout screen.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * A state holder already is a flow of its values.
     */
    public static StateHolder asFlow(StateHolder holder) {
        return holder;
    }

    /**
     * Shows the placeholder, then loads the URL's bytes off the main thread and shows the decoded
     * bitmap. A failed load keeps the placeholder. The corner size is not applied here.
     */
    public static void loadImage(ImageView view, String url, int placeholder, float cornerSize) {
        view.setImageResource(placeholder);
        // The tag records the most recently requested URL; the main-thread check compares against
        // it before showing a bitmap.
        view.setTag(url);
        if (url == null) {
            // A null URL leaves the placeholder showing and starts no background work.
            return;
        }
        Schedulers.io.execute(() -> {
            Bitmap bitmap = null;
            // try-with-resources closes the stream even when decoding fails. decodeStream returns
            // null for data that is not an image, and null is handled as a failed load.
            try (InputStream input = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception error) {
                // A failed load leaves the placeholder.
            }
            // Copied into an effectively final local so the main-thread lambda can capture it.
            Bitmap loaded = bitmap;
            Schedulers.main().execute(() -> {
                // A later load into the same view wins.
                if (loaded != null && url.equals(view.getTag())) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }

    /**
     * loadImage for a small icon; the style argument is unused here.
     */
    public static void loadIcon(ImageView view, String url, int placeholder, int style) {
        loadImage(view, url, placeholder, 0f);
    }
}
