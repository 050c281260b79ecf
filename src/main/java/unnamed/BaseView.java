/*
 * The default methods give every implementing screen a toast error and a two-step result chain. An
 * implementor only has to supply its fragment and its host activity.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ir.dradevo.kilid.common.domain.model.UserAuthResult;

/**
 * What the app's base fragments and dialogs offer their helpers: the fragment itself, its
 * hosting BaseActivity (Kotlin callers read it as `baseActivity`), an error message by string
 * resource (BaseFragment shows it as a snackbar; dialogs fall back to a toast on the host), and
 * the answer to a biometric request the screen made through requestUserAuth: the prompt hands the
 * UserAuthResult to the requesting screen's onAuthResult, which passes it to onUserAuthResult.
 * Screens override either one.
 */
public interface BaseView {

    Fragment getFragment();

    BaseActivity getBaseActivity();

    default void showError(int resId) {
        // The host activity is the toast's context; screens that show a snackbar instead override
        // this.
        Toast.makeText(getBaseActivity(), resId, Toast.LENGTH_LONG).show();
    }

    default void onAuthResult(UserAuthResult result) {
        onUserAuthResult(result);
    }

    /**
     * A verified result goes on to onUserAuthVerified; an unverified one needs nothing more here,
     * as the prompt has already told the user why it failed.
     */
    default void onUserAuthResult(UserAuthResult result) {
        // A null result is ignored, the same as an unverified one.
        if (result != null && result.isVerified()) {
            onUserAuthVerified(result);
        }
    }

    /** Screens that only act on a successful authentication override this. */
    default void onUserAuthVerified(UserAuthResult verify) {
    }
}
