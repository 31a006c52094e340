/*
 * Delegates purchase events to the repository given at construction.
 */
package unnamed;

/**
 * Emits purchase events through its repository.
 */
public final class PurchaseEventsInteractor {
    public final PurchaseEventsRepository repository;

    public PurchaseEventsInteractor(PurchaseEventsRepository repository) {
        this.repository = repository;
    }
}
