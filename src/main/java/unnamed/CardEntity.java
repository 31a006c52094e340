package unnamed;

/**
 * A saved payment card.
 */
public interface CardEntity {
}
