/*
 * Finds the navigation controller for a view id in an activity by passing both to lz3.b.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityNavigationKt {

	public static final androidx.navigation.d findNavController(Activity activity, int viewId) {
		lt2.f(activity, "<this>");
		return lz3.b(activity, viewId);
	}
}
