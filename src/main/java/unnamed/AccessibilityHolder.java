/*
 * A mutable holder: the field is public and stays null until something assigns a bridge.
 */
package unnamed;

import io.flutter.view.AccessibilityBridge;

/**
 * Holds the accessibility bridge while one is attached, for the platform views' accessibility
 * events.
 */
public final class AccessibilityHolder {
    public AccessibilityBridge bridge;
}
