package io.flutter.embedding.engine;

/**
 * Stand-in for the Flutter engine's native bridge (io.flutter.embedding.engine.FlutterJNI), which
 * these machines lack. The overlay controller only keeps a reference to it.
 */
public class FlutterJNI {
}
