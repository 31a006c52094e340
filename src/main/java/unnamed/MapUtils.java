/*
 * Helpers that build maps.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * A map of the pairs' first to second values, in the pairs' order.
     */
    public static Map mapOf(Pair[] pairs) {
        // A capacity of twice the pair count keeps the map from resizing while it is filled.
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            // A repeated first value keeps its first position but takes the last pair's second
            // value.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
