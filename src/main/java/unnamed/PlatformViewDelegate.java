/*
 * Callbacks that a Flutter engine uses to attach an accessibility bridge, detach, report ready
 * frames and ask about overlays.
 */
package unnamed;

import io.flutter.view.AccessibilityBridge;

/**
 * What the Flutter engine asks of the controller of its platform views.
 */
public interface PlatformViewDelegate {
    void attachView(AccessibilityBridge bridge);

    void detachView();

    boolean isOverlayAllowed(int viewId);

    void onFrameReady(int viewId);
}
