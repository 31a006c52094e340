/*
 * Each instance creates its own EventStream at construction.
 */
package unnamed;

/**
 * The purchase events of the pay sheet.
 */
public final class PurchaseEventsRepository {
    public final EventStream events = new EventStream();
}
