/*
 * Holds the card repository and the decryptor that card operations use.
 */
package unnamed;

/**
 * Card service over the card repository and the decryptor.
 */
public final class CardService {
    public final CardRepository cardRepository;
    public final Decryptor decryptor;

    public CardService(CardRepository cardRepository, Decryptor decryptor) {
        this.cardRepository = cardRepository;
        this.decryptor = decryptor;
    }
}
