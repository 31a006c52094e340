/*
 * Holds the Delegate that subclass proxies forward their calls to.
 */
package unnamed;

/**
 * Base of the proxies that forward to a Delegate.
 */
public abstract class BaseProxy {
    public final Delegate delegate;

    public BaseProxy(Delegate delegate) {
        this.delegate = delegate;
    }
}
