/*
 * Value type whose identity is type plus id. title is left out of equals and hashCode, so two rows
 * that differ only in title count as equal.
 */
package unnamed;

/**
 * A payment method: its type code (CARD, SBP, CARD_BINDING, SBER_PAY, MOBILE, SBP_BINDING), id and
 * title. Two are equal when they are of one class with the same type and id.
 */
public class UiItem {
    public final String type;
    public final String id;
    public final String title;

    public UiItem(String type, String id, String title) {
        this.type = type;
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing getClass, rather than using instanceof, means an UnsavedMethod never equals a
        // plain UiItem with the same type and id.
        return other != null && other.getClass() == getClass() && Checks.areEqual(type, ((UiItem) other).type)
                && Checks.areEqual(id, ((UiItem) other).id);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. For example, a null type with id "x" gives "x".hashCode().
        return (type != null ? type.hashCode() : 0) * 31 + (id != null ? id.hashCode() : 0);
    }
}
