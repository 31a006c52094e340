package io.flutter.view;

/**
 * Stand-in for the Flutter engine's accessibility bridge, which these machines lack. The overlay
 * controller only holds it.
 */
public class AccessibilityBridge {
}
