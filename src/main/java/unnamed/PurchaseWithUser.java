/*
 * Pairs a purchase with an optional user status, with equality on both fields, a hash that accepts
 * a null user, and a toString.
 */
package unnamed;

public final class PurchaseWithUser implements ProductModel {
   public final PurchaseData purchase;
   public final DealStatus user;

   public PurchaseWithUser(PurchaseData purchase, DealStatus user) {
      this.purchase = purchase;
      this.user = user;
   }

   @Override
   public final boolean equals(Object other) {
     if (this == other) {
         return true;
     }

     if (!(other instanceof PurchaseWithUser)) {
         return false;
     }

     // Compares both fields through Equality.areEqual, purchase first, and returns false on the
     // first mismatch.
     PurchaseWithUser that = (PurchaseWithUser)other;
     boolean same = Equality.areEqual(this.purchase, that.purchase);
     if (!same) {
         return false;
     }

     same = Equality.areEqual(this.user, that.user);
     if (!same) {
         return false;
     }

     return true;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * purchase.hashCode() plus the user's hash, or plus 0 when user is null;
      // purchase itself must be non-null.
      int result = this.purchase.hashCode() * 31;
      DealStatus user = this.user;
      int userHash = user == null ? 0 : user.hashCode();
      return result + userHash;
   }

   @Override
   public final String toString() {
      // The text starts with Product( rather than the class name, for example Product(purchase=p,
      // user=null).
      StringBuilder builder = new StringBuilder("Product(purchase=");
      builder.append(this.purchase);
      builder.append(", user=");
      builder.append(this.user);
      builder.append(')');
      return builder.toString();
   }
}
