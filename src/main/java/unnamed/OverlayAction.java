/*
 * Runs one action on its target, chosen by caseId; every caseId other than 27 does nothing.
 */
package unnamed;

/**
 * An action of the overlay controller, picked by caseId; 27 invalidates the host view so that it
 * draws again.
 */
public final class OverlayAction implements Runnable {
    public final int caseId;
    public final Object target;

    public OverlayAction(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 27:
                ((SurfaceOverlayController) target).rootView.invalidate();
                return;
            default:
                return;
        }
    }
}
