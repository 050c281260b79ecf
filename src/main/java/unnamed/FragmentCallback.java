package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Receives the fragment together with the manager it was attached to.
 */
public interface FragmentCallback {

    void onFragmentAttached(final FragmentManager fm, final Fragment f);
}
