/*
 * Holds the collaborators passed in at construction and a lock-free state reference that
 * updateState replaces with compare-and-set. The reference starts with a StateHolder in the
 * INITIAL state. Each update wraps the value it replaces, so successive updates chain onto the
 * state each one saw.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PurchaseStore {
   public final ClientApi clientApi;
   public final AuthSession authStore;
   public final TokenProvider tokenProvider;
   public final CacheStore cacheStore;
   public final AtomicRefHolder settings;
   public final EventSink eventBus;
   public final AtomicReference stateRef;

   public PurchaseStore(ClientApi clientApi, AuthSession authSession, TokenProvider tokenProvider, CacheStore cacheStore, AtomicRefHolder atomicRefHolder, EventSink eventSink) {
      this.clientApi = clientApi;
      this.authStore = authSession;
      this.tokenProvider = tokenProvider;
      this.cacheStore = cacheStore;
      this.settings = atomicRefHolder;
      this.eventBus = eventSink;
      StateHolder holder = new StateHolder(PurchaseState.INITIAL, 1);
      this.stateRef = new AtomicReference(holder);
   }

   /**
    * Builds a StateUpdate from the current value and a new UpdateRequest for factory, then tries
    * to install it. A failed swap while the value is unchanged retries the same update, and a
    * changed value sends the outer loop back to rebuild from the new value. The method returns
    * only after a swap succeeds.
    */
   public final StateUpdate updateState(ValueFactory factory) {
      while (true) {
         AtomicReference stateRef = this.stateRef;
         ResultHandler current = (ResultHandler) stateRef.get();
         UpdateRequest request = new UpdateRequest(factory);
         StateUpdate update = new StateUpdate(current, request, 0);
         // Retry the swap while the state is unchanged; rebuild the update once another thread changed it.
         do {
            if (stateRef.compareAndSet(current, update)) {
               return new StateUpdate(update, UpdateOption.DEFAULT);
            }
         } while (stateRef.get() == current);
      }
   }
}
