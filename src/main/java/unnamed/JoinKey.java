/*
 * Pairs two values into a key whose equality and hash depend on both parts.
 */
package unnamed;

public final class JoinKey{

   public final Object left;

   public final Object right;

   public JoinKey(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   /**
    * Enums hash by ordinal, null hashes to 0, and every other value uses its own hashCode.
    */
   public final int keyHash(Object value) {
      int hash;
      if (value instanceof Enum) {
         hash = ((Enum)value).ordinal();
      } else if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   /**
    * The same instance is equal at once; otherwise the other object must be a JoinKey that matches
    * on both parts.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof JoinKey) {
            JoinKey key = (JoinKey)other;
            if (Intrinsics.areEqual(this.left, key.left) && Intrinsics.areEqual(this.right, key.right)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   /**
    * Computed as 31 * hash(left) + hash(right); for example, enums with ordinals 1 and 2 give 33.
    */
   public int hashCode() {
      return this.keyHash(this.left) * 31 + this.keyHash(this.right);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("JoinedKey(left=");
      builder.append(this.left);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(')');
      return builder.toString();
   }
}
