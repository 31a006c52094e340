/*
 * Starts with no event (a null value); each handled event replaces the held value through the
 * inherited setValue.
 */
package unnamed;

/**
 * Holds the last process lifecycle event and hands each new one to its observers.
 */
public final class LifecycleEventRegistry extends StateHolder {
    public LifecycleEventRegistry() {
        super(null, 0);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setValue(event);
    }
}
