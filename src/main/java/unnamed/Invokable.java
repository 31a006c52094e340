/*
 * Lets a function be written either as invoke() or as map(Object).
 */
package unnamed;

/**
 * A function that some classes write as invoke() and others as map(Object); each form calls the
 * other, so a class overrides exactly one of them. As a ValueFactory it builds by invoking.
 */
public interface Invokable extends ValueFactory {
    /**
     * A class that overrides neither method sends the two into endless mutual calls, which end in
     * StackOverflowError.
     */
    default Object invoke() {
        return map(null);
    }

    default Object map(Object argument) {
        return invoke();
    }

    @Override
    default Object create() {
        return invoke();
    }
}
