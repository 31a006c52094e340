/*
 * Value object of three strings with field-by-field equality, a matching hash and a readable
 * toString.
 */
package unnamed;

public final class PurchaseStatusDto {
   public final String purchaseId;
   public final String productType;
   public final String value;

   public PurchaseStatusDto(String purchaseId, String productType, String value) {
      this.purchaseId = purchaseId;
      this.productType = productType;
      this.value = value;
   }

   /**
    * Compares purchaseId, productType and value in that order with String.equals and stops at the
    * first difference; a null field in this object throws NullPointerException, while a null field
    * in the other only gives false.
    */
   @Override
   public final boolean equals(Object other) {
     if (this == other) {
         return true;
     }

     if (other instanceof PurchaseStatusDto) {
        PurchaseStatusDto that = (PurchaseStatusDto)other;
         boolean sameId = this.purchaseId.equals(that.purchaseId);
        if (sameId) {
           boolean sameType = this.productType.equals(that.productType);
           if (sameType) {
              boolean sameValue = this.value.equals(that.value);
              if (sameValue) {
                 return true;
              }
           }
        }
     }

     return false;
   }

   /**
    * Computes (31 * h(purchaseId) + h(productType)) * 31 + h(value), consistent with equals; if
    * each hash were 1 the result would be (31 + 1) * 31 + 1 = 993. Null fields throw
    * NullPointerException.
    */
   @Override
   public final int hashCode() {
      int result = this.purchaseId.hashCode() * 31;
      int fieldHash = this.productType.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.value.hashCode();
      result += fieldHash;
      return result;
   }

   /**
    * Produces text such as PurchaseStatusDto(purchaseId=a, productType=b, value=c); null fields
    * print as null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PurchaseStatusDto(purchaseId=");
      String purchaseId = this.purchaseId;
      builder.append(purchaseId);
      builder.append(", productType=");
      String productType = this.productType;
      builder.append(productType);
      builder.append(", value=");
      String value = this.value;
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }
}
