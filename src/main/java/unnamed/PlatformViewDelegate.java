package unnamed;

/**
 * What the Flutter engine asks of the controller of its platform views.
 */
public interface PlatformViewDelegate {
    void attachView(io.flutter.view.a delegate);

    void detachView();

    boolean isOverlayAllowed(int viewId);

    void onFrameReady(int viewId);
}
