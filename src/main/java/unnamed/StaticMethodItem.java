/*
 * An immutable row that holds only its text.
 */
package unnamed;

/**
 * A payment-method row that only shows a text and cannot be selected.
 */
public final class StaticMethodItem implements MethodItem {
    public final String text;

    public StaticMethodItem(String text) {
        this.text = text;
    }
}
