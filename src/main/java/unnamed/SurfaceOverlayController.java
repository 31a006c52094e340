/*
 * Manages one overlay surface for Flutter platform views, attached as a child of rootView's root
 * surface control. showOverlay and hideOverlay only queue visibility transactions, which take
 * effect when flushTransactions merges and applies them. drawTransactions are instead merged and
 * applied with rootView's next draw. rootView must be set before createOverlaySurface or
 * applyDrawTransactions, and showing or hiding does nothing until the surface exists.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceControl;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.FlutterOverlaySurface;
import io.flutter.view.AccessibilityBridge;

import java.util.ArrayList;
import java.util.HashSet;

public final class SurfaceOverlayController implements PlatformViewDelegate {
    public OverlayAction transactionQueue;
    public SurfaceFactory surfaceFactory;
    public final OverlayAction invalidateAction = new OverlayAction(27, this);
    public final AccessibilityHolder viewportHolder = new AccessibilityHolder();
    public final SparseArray overlayIds = new SparseArray<>();
    public final SparseArray overlayTransactions = new SparseArray<>();
    /**
     * Transactions queued by showOverlay and hideOverlay and applied immediately by
     * flushTransactions.
     */
    public final ArrayList pendingTransactions = new ArrayList<>();
    /**
     * Transactions applied only with the next draw, by applyDrawTransactions.
     */
    public final ArrayList drawTransactions = new ArrayList<>();
    public final HashSet trackedIds = new HashSet<>();
    public FlutterJNI flutterJni = null;
    public OverlayHostView rootView;
    public PlatformHost host;
    public Surface overlaySurface = null;
    public SurfaceControl overlayControl = null;

    public SurfaceOverlayController() {
        // LazyHolder.instance is static, so the first controller creates it and later ones reuse
        // it.
        if (LazyHolder.instance == null) {
            LazyHolder.instance = new LazyHolder(1);
        }
    }

    public final void flushTransactions() {
        // Merges the queued transactions in list order into one, applies it as a single atomic
        // change, then empties the queue. An empty queue applies an empty transaction.
        SurfaceControl.Transaction merged = new SurfaceControl.Transaction();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.pendingTransactions;
            if (i < arrayList.size()) {
                merged = merged.merge((SurfaceControl.Transaction) arrayList.get(i));
                i++;
            } else {
                merged.apply();
                arrayList.clear();
                return;
            }
        }
    }

    @Override
    public final void attachView(AccessibilityBridge bridge) {
        this.viewportHolder.bridge = bridge;
    }

    @Override
    public final void detachView() {
        this.viewportHolder.bridge = null;
    }

    @Override
    public final boolean isOverlayAllowed(int viewId) {
        return false;
    }

    public final FlutterOverlaySurface createOverlaySurface() {
        // The surface is built once, sized from rootView on the first call; later calls reuse it.
        // Layer 1000 keeps it above lower-layer siblings.
        if (this.overlaySurface == null) {
            SurfaceControl.Builder builder = new SurfaceControl.Builder();
            builder.setBufferSize(this.rootView.getWidth(), this.rootView.getHeight());
            builder.setFormat(PixelFormat.RGBA_8888);
            builder.setName("Flutter Overlay Surface");
            // RGBA_8888 with a non-opaque surface lets transparent pixels show the content below.
            builder.setOpaque(false);
            builder.setHidden(false);
            SurfaceControl control = builder.build();
            // Reparenting under rootView's root surface control and applying it at once puts the
            // surface in place before the Surface wrapper is handed out.
            SurfaceControl.Transaction transaction = this.rootView.getRootSurfaceControl().buildReparentTransaction(control);
            transaction.setLayer(control, 1000);
            transaction.apply();
            this.overlaySurface = new Surface(control);
            this.overlayControl = control;
        }
        // Each call returns a new FlutterOverlaySurface with id 0 that wraps the same Surface.
        return new FlutterOverlaySurface(0, this.overlaySurface);
    }

    public final void showOverlay() {
        if (this.overlayControl == null) {
            return;
        }
        // The transaction is queued before it is filled in, and it takes effect only when
        // flushTransactions applies the queue.
        SurfaceControl.Transaction transaction = TransactionFactory.create();
        this.pendingTransactions.add(transaction);
        transaction.setVisibility(this.overlayControl, true);
    }

    public final void hideOverlay() {
        if (this.overlayControl == null) {
            return;
        }
        SurfaceControl.Transaction transaction = TransactionFactory.create();
        this.pendingTransactions.add(transaction);
        transaction.setVisibility(this.overlayControl, false);
    }

    @Override
    public final void onFrameReady(int viewId) {
        // Views with no entry in overlayIds are ignored.
        if (this.overlayIds.get(viewId) == null) {
            return;
        }
        PlatformViewChecks.verify();
    }

    public final void applyDrawTransactions() {
        SurfaceControl.Transaction merged = new SurfaceControl.Transaction();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.drawTransactions;
            if (i < arrayList.size()) {
                merged = merged.merge((SurfaceControl.Transaction) arrayList.get(i));
                i++;
            } else {
                arrayList.clear();
                // invalidate requests a redraw, so the merged transaction passed to
                // applyTransactionOnDraw is applied with that frame.
                this.rootView.invalidate();
                this.rootView.getRootSurfaceControl().applyTransactionOnDraw(merged);
                return;
            }
        }
    }
}
