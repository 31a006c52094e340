/*
 * Abstract receiver that subclasses implement to take a single ResultValue.
 */
package unnamed;

public abstract class ResultHandler {
    public abstract void onResult(ResultValue result);
}
