/*
 * Carries one required navigation argument, a non-null sayadId string, and rebuilds it from a
 * Bundle through the Companion. Equality, hashing and toString depend only on that string.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;

public final class ChequeSheetDetailFragmentArgs implements NavArgs {
   public static final ChequeSheetDetailFragmentArgs.Companion Companion = new ChequeSheetDetailFragmentArgs.Companion((DefaultConstructorMarker)null);
   public final String sayadId;

   public ChequeSheetDetailFragmentArgs(String sayadId) {
      // A null sayadId fails here with an exception, so every instance holds a non-null value that
      // hashCode can dereference.
      Intrinsics.checkNotNullParameter(sayadId, "sayadId");
      this.sayadId = sayadId;
   }

   public static final ChequeSheetDetailFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final String getSayadId() {
      return this.sayadId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChequeSheetDetailFragmentArgs)) {
         return false;
      } else if (!Intrinsics.areEqual(this.sayadId, ((ChequeSheetDetailFragmentArgs) other).sayadId)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.sayadId.hashCode();
   }

   public String toString() {
      return "ChequeSheetDetailFragmentArgs(sayadId=" + this.sayadId + ")";
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ChequeSheetDetailFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The class loader is set on the bundle before any value is read, so unparceling uses
         // this class's loader.
         bundle.setClassLoader(ChequeSheetDetailFragmentArgs.class.getClassLoader());
         // An absent key and a key present with a null value are rejected with different messages:
         // containsKey catches the first, and the null check after getString catches the second.
         if (!bundle.containsKey("sayadId")) {
            throw new IllegalArgumentException("Required argument \"sayadId\" is missing and does not have an android:defaultValue");
         } else {
            String sayadId = bundle.getString("sayadId");
            if (sayadId == null) {
               throw new IllegalArgumentException("Argument \"sayadId\" is marked as non-null but was passed a null value.");
            } else {
               return new ChequeSheetDetailFragmentArgs(sayadId);
            }
         }
      }
   }
}
