/*
 * Declares abstract view lookup hooks and a default way to build fragments by class name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class AbstractFragmentFactory
{
	public abstract View findViewById(int viewId);
	
	public abstract boolean hasView();
	
	public Fragment instantiateFragment(Context context, String className, Bundle arguments)
	{
		// Creates the fragment reflectively from its class name, with the given arguments.
		return Fragment.instantiate(context, className, arguments);
	}
}
