/*
 * Bank entry that holds only its name, fixed at construction.
 */
package unnamed;

/**
 * A bank of the fast payment system, by name.
 */
public final class SbpBank {
    public final String name;

    public SbpBank(String name) {
        this.name = name;
    }
}
