/*
 * Empties the given LongSparseArray through its own clear; a null array throws
 * NullPointerException.
 */
package unnamed;

import android.util.LongSparseArray;

public abstract class SparseArrays {
   public static void clear(LongSparseArray array) {
      array.clear();
   }
}
