package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * What the app's base fragments and dialogs offer their helpers: the fragment itself, its
 * hosting BaseActivity (Kotlin callers read it as `baseActivity`) and an error message by string
 * resource. BaseFragment shows the error as a snackbar; dialogs fall back to a toast on the host.
 */
public interface BaseView {

    Fragment getFragment();

    BaseActivity getBaseActivity();

    default void showError(int resId) {
        Toast.makeText(getBaseActivity(), resId, Toast.LENGTH_LONG).show();
    }
}
