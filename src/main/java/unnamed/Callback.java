/*
 * One-argument function with two interchangeable entry points.
 */
package unnamed;

/**
 * A function of one argument. Some classes write its body as invoke, others as dispatch; each
 * form calls the other, so a class overrides exactly one of them.
 */
public interface Callback {
    /**
     * A class overriding neither method makes these two defaults call each other without end.
     */
    default Object invoke(Object argument) {
        return dispatch(argument);
    }

    default Object dispatch(Object argument) {
        return invoke(argument);
    }
}
