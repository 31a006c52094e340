/*
 * Card entity identified only by its PurchaseId: equality, hash and toString all come from that
 * one field.
 */
package unnamed;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class SavedCard implements CardEntity {
   public final PurchaseId purchaseId;

   public SavedCard(PurchaseId purchaseId) {
      this.purchaseId = purchaseId;
   }

   @Override
   public final boolean equals(Object other) {
     if (this == other) {
         return true;
     }

     // Equal only to another SavedCard with an equal purchaseId; a null purchaseId in this object
     // throws NullPointerException.
     if (other instanceof SavedCard) {
        SavedCard that = (SavedCard)other;
         boolean sameId = this.purchaseId.equals(that.purchaseId);
        if (sameId) {
            return true;
        }
     }

     return false;
   }

   @Override
   public final int hashCode() {
      return this.purchaseId.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as SavedCard(purchaseId=x), where x is the id's own toString.
      StringBuilder builder = new StringBuilder("SavedCard(purchaseId=");
      PurchaseId purchaseId = this.purchaseId;
      builder.append(purchaseId);
      builder.append(')');
      return builder.toString();
   }
}
