/*
 * Adds no fields. UiItem.equals compares classes, so this never equals a UiItem of another class.
 */
package unnamed;

/**
 * A payment method that is not saved for later payments (a card entered once).
 */
public final class UnsavedMethod extends UiItem {
    public UnsavedMethod(String type, String id, String title) {
        super(type, id, title);
    }
}
