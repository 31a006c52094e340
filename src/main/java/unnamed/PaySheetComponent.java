/*
 * Gives the pay sheet view model four of the container's lazy holders. It keeps the same holder
 * objects, and its constructor reads no values, so building it forces none of them.
 */
package unnamed;

/**
 * The parts the pay sheet view model uses, from the container.
 */
public final class PaySheetComponent {
    public final LazyValue paymentStateStore;
    public final LazyValue paySheetAnalytics;
    public final LazyValue purchaseEvents;
    public final LazyValue paymentExtras;

    public PaySheetComponent(DependencyContainer container) {
        this.paymentStateStore = container.paymentStateStore;
        this.paySheetAnalytics = container.paySheetAnalytics;
        this.purchaseEvents = container.purchaseEvents;
        this.paymentExtras = container.paymentExtras;
    }
}
