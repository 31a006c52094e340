/*
 * An observable value holder that screens and stores use.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the current state. setValue replaces it and hands the new value to every observer, on
 * the caller's thread.
 */
public class StateHolder extends ResultHandler {
    public final int kind;
    public volatile Object value;
    /**
     * A copy-on-write list, so observers can be added or removed while setValue is looping,
     * without an exception.
     */
    public final CopyOnWriteArrayList<Callback> observers = new CopyOnWriteArrayList<>();

    public StateHolder(Object initialValue, int kind) {
        this.value = initialValue;
        this.kind = kind;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        // The value is written before any observer runs. Setting an equal value still notifies
        // every observer.
        value = newValue;
        for (Callback observer : observers) {
            observer.invoke(newValue);
        }
    }

    @Override
    public void onResult(ResultValue result) {
        // Unwraps the result and sets its value.
        setValue(result.value);
    }
}
