/*
 * Holds a message's fields in two tiers, a list for the first entries and a sorted map for the
 * rest, and compares two maps by both tiers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * A message's fields: the first ones in a list of entries, the rest in overflowMap (with
 * secondaryOverflowMap in descending order). Frozen once immutable is set.
 */
public final class FieldMap {
    public final ArrayList<Map.Entry> entries = new ArrayList<>();
    /**
     * A TreeMap, so overflow entries iterate in key order and the keys must be comparable with
     * each other.
     */
    public Map overflowMap = new TreeMap<>();
    /**
     * A descending view of its own fresh TreeMap, so it iterates from the highest key down.
     */
    public Map secondaryOverflowMap = new TreeMap<>().descendingMap();
    public boolean immutable;

    public static FieldMap create() {
        return new FieldMap();
    }

    public Map.Entry getEntry(int index) {
        return entries.get(index);
    }

    public Iterable<Map.Entry> overflowEntries() {
        return overflowMap.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldMap)) {
            return false;
        }
        FieldMap map = (FieldMap) other;
        // secondaryOverflowMap and the immutable flag take no part in equality; hashCode uses the
        // same two parts, so equal maps hash alike.
        return entries.equals(map.entries) && overflowMap.equals(map.overflowMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entries, overflowMap);
    }
}
