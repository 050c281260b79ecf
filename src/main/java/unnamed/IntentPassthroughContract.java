/*
 * Activity result contract whose launch input is the Intent itself and whose output wraps the
 * result code and returned Intent in an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentPassthroughContract extends ActivityResultContract {
   public static final IntentPassthroughContract.Companion Companion = new IntentPassthroughContract.Companion(null);

   @Override
   public Intent createIntent(Context context, Object input) {
      // The input must be an Intent; any other type fails the cast.
      return buildIntent(context, (Intent) input);
   }

   public Intent buildIntent(Context context, Intent input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      // The input is returned unchanged once both parameters pass the non-null checks.
      return input;
   }

   @Override
   public ActivityResult parseResult(int resultCode, Intent intent) {
      // The intent is wrapped as given, null included.
      return new ActivityResult(resultCode, intent);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public Companion() {
      }
   }
}
