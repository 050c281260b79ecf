/*
 * Singleton coroutine-context element whose only behavior of its own is reporting a density of 0;
 * fold, get, minusKey and plus all forward to the interface's DefaultImpls with this instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoOpModifier implements DensityContextElement {
      public static final NoOpModifier INSTANCE = new NoOpModifier();

      @Override
      public Object fold(@Nullable Object initial, @NonNull Function2 operation) {
            return DensityContextElement.DefaultImpls.fold(this, initial, operation);
      }

   @Override
   public float getDensity(){
         // Constant zero for every caller, so any size multiplied by this density comes out as 0.
         return 0.0F;
   }

   @NonNull
   @Override
   public CoroutineContextRef.Element get(@NonNull CoroutineContextRef.Key key) {
      return DensityContextElement.DefaultImpls.get(this, key);
   }

   @NonNull
   @Override
   public CoroutineContextRef minusKey(@NonNull CoroutineContextRef.Key key) {
      return DensityContextElement.DefaultImpls.minusKey(this, key);
   }

   @NonNull
   @Override
   public CoroutineContextRef plus(@NonNull CoroutineContextRef coroutineContextRef) {
      return DensityContextElement.DefaultImpls.plus(this, coroutineContextRef);
   }
}
