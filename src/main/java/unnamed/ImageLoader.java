/*
 * Forwards both image calls to UiUtils.
 */
package unnamed;

import android.widget.ImageView;

/**
 * Image loading of the order screen; the same work as the checkout screen's, so it is done there.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadIcon(ImageView view, String url, int placeholder, float cornerSize) {
        // loadIcon goes to UiUtils.loadImage with the corner size.
        UiUtils.loadImage(view, url, placeholder, cornerSize);
    }

    public static void loadImage(ImageView view, String url, int placeholder, int style) {
        // loadImage goes to UiUtils.loadIcon with the style.
        UiUtils.loadIcon(view, url, placeholder, style);
    }
}
