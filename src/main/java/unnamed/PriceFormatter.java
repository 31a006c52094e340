/*
 * Static price formatting with space-grouped thousands.
 */
package unnamed;

import java.util.Locale;

/**
 * Formats a whole amount with its thousands separated by spaces: 1500 becomes "1 500".
 */
public final class PriceFormatter {
    public static String format(long amount) {
        // Locale.ROOT always groups with commas, which are then swapped for spaces: -1234567 gives
        // "-1 234 567".
        return String.format(Locale.ROOT, "%,d", amount).replace(',', ' ');
    }
}
