/*
 * A count whose unit is months, as the base describes.
 */
package unnamed;

/**
 * A number of months.
 */
public final class BonusCountFew extends BonusCount {
    public BonusCountFew(int count) {
        super(count);
    }
}
