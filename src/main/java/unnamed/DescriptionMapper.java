/*
 * Null input yields an empty list. Kept lines stay in order and are trimmed on both ends, so "a\n
 * \n b " gives ["a", "b"].
 */
package unnamed;

import java.util.ArrayList;

/**
 * Splits an offer description into its non-blank lines.
 */
public final class DescriptionMapper {
    public ArrayList map(String description) {
        ArrayList lines = new ArrayList();
        if (description != null) {
            for (String line : description.split("\n")) {
                if (!StringHelpers.isBlank(line)) {
                    lines.add(line.trim());
                }
            }
        }
        return lines;
    }
}
