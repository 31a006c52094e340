package unnamed;

/**
 * The card repository that CardService is built with.
 */
public final class CardRepository {
}
