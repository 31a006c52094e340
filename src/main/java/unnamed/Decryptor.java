package unnamed;

/**
 * The decryptor that CardService is built with.
 */
public final class Decryptor {
}
