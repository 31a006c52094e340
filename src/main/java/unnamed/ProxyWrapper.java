/*
 * Adds nothing to BaseProxy; its only constructor passes the delegate straight to the superclass.
 */
package unnamed;

public final class ProxyWrapper extends BaseProxy {
   public ProxyWrapper(Delegate delegate) {
      super(delegate);
   }
}
