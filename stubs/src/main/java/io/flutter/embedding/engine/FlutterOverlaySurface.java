package io.flutter.embedding.engine;

import android.view.Surface;

/**
 * Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterOverlaySurface: an overlay
 * id and the Surface the engine draws the overlay into.
 */
public class FlutterOverlaySurface {
    public final int id;
    public final Surface surface;

    public FlutterOverlaySurface(int id, Surface surface) {
        this.id = id;
        this.surface = surface;
    }
}
