/*
 * Holds two values with equality by component, a hash built from both, and a text form like (a,
 * b).
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Checks.areEqual(this.first, pair.first) || !Checks.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    /**
     * Null components hash as 0. For example, a first hash of 3 and a second hash of 5 give 3 * 31
     * + 5 = 98, so swapping the components usually changes the hash.
     */
    @Override
    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
