/*
 * Binds the screen shown when security is not set: a lock icon, a message and a settings control
 * under a LinearLayout root. inflate() builds the tree and passes the root to bind(), which checks
 * the three ids in order and wraps the results. The same ids also appear in the national-code
 * binding, but each binding searches only the tree it is given.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_security_not_set.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSecurityNotSetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView lockMessage;

    /**
     * Declared as View, so bind() does not cast it and any widget class may use this id.
     */
    @NonNull
    public final View settingsButton;

    /**
     * Private; bind() calls it only after all three lookups return non-null.
     */
    private FragmentSecurityNotSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView lockIcon, @NonNull TextView lockMessage, @NonNull View settingsButton) {
        this.rootView = rootView;
        this.lockIcon = lockIcon;
        this.lockMessage = lockMessage;
        this.settingsButton = settingsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSecurityNotSetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecurityNotSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false so bind() gets the inflated root itself; addView below attaches
        // it when requested.
        View root = inflater.inflate(R.layout.fragment_security_not_set, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecurityNotSetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared exception; the return inside
        // runs only if all three are found.
        missingId: {
            id = R.id.lockIcon;
            // An ImageView is required under lockIcon; another class there throws
            // ClassCastException.
            ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.lockMessage;
            TextView lockMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lockMessage == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            View settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The LinearLayout cast is checked last, after all children are found.
            return new FragmentSecurityNotSetBinding((LinearLayout) rootView, lockIcon, lockMessage, settingsButton);
        }
        // Example: with lockIcon present and lockMessage missing, id is R.id.lockMessage, and that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
