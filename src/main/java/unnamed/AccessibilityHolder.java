package unnamed;

/**
 * Holds the accessibility bridge while one is attached, for the platform views' accessibility
 * events.
 */
public final class AccessibilityHolder {
    public io.flutter.view.a bridge;
}
