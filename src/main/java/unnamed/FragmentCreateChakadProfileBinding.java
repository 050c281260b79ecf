/*
 * Creates the binding for the create-profile layout: a title, name and national-id texts, two
 * bullet images, two message texts and two buttons under a CoordinatorLayout root. inflate builds
 * the view tree and passes it to bind. bind checks nine ids in a set order and either returns an
 * instance or throws naming the first id that is absent. All fields are final and filled only by
 * the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_create_chakad_profile.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCreateChakadProfileBinding implements ViewBinding {
    /**
     * Holds the view bind was given after its cast to CoordinatorLayout, which is also what
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView displayNameText;

    @NonNull
    public final TextView nationalIdText;

    @NonNull
    public final ImageView bullet1;

    @NonNull
    public final TextView profileUpdateMessageFirst;

    @NonNull
    public final ImageView bullet2;

    @NonNull
    public final TextView txtReminding;

    @NonNull
    public final Button signature;

    @NonNull
    public final Button profileUpdate;

    /**
     * Only bind calls this, so no field can be null once an instance exists; the parameter order
     * matches the field order.
     */
    private FragmentCreateChakadProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView txtTitle, @NonNull TextView displayNameText, @NonNull TextView nationalIdText, @NonNull ImageView bullet1, @NonNull TextView profileUpdateMessageFirst, @NonNull ImageView bullet2, @NonNull TextView txtReminding, @NonNull Button signature, @NonNull Button profileUpdate) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.displayNameText = displayNameText;
        this.nationalIdText = nationalIdText;
        this.bullet1 = bullet1;
        this.profileUpdateMessageFirst = profileUpdateMessageFirst;
        this.bullet2 = bullet2;
        this.txtReminding = txtReminding;
        this.signature = signature;
        this.profileUpdate = profileUpdate;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach, leaving the root's layout params unset
     * by any parent.
     */
    @NonNull
    public static FragmentCreateChakadProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateChakadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the call returns the new root itself rather than the
        // parent, while still using parent to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_create_chakad_profile, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException, so
        // callers that attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateChakadProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into id, so breaking out of this block leaves the
        // failing id in place for the message built after it.
        missingId: {
            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.displayNameText;
            TextView displayNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (displayNameText == null) {
                break missingId;
            }
            id = R.id.nationalIdText;
            TextView nationalIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nationalIdText == null) {
                break missingId;
            }
            id = R.id.bullet1;
            ImageView bullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bullet1 == null) {
                break missingId;
            }
            id = R.id.profileUpdateMessageFirst;
            TextView profileUpdateMessageFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileUpdateMessageFirst == null) {
                break missingId;
            }
            id = R.id.bullet2;
            ImageView bullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bullet2 == null) {
                break missingId;
            }
            id = R.id.txtReminding;
            TextView txtReminding = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtReminding == null) {
                break missingId;
            }
            id = R.id.signature;
            Button signature = (Button) ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }
            id = R.id.profileUpdate;
            Button profileUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
            if (profileUpdate == null) {
                break missingId;
            }
            // Reached only when none of the nine lookups returned null. A layout root that is not
            // a CoordinatorLayout fails here with ClassCastException, not with the missing-view
            // exception.
            return new FragmentCreateChakadProfileBinding((CoordinatorLayout) rootView, txtTitle, displayNameText, nationalIdText, bullet1, profileUpdateMessageFirst, bullet2, txtReminding, signature, profileUpdate);
        }
        // Order decides which id is reported. If both txtTitle and profileUpdate were absent, the
        // first check breaks out at once, and the message names only "<package>:id/txtTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
