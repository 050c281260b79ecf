/*
 * Binds the layout for a single onboarding page: a LinearLayout root that holds an image, a title
 * and five description TextViews. Callers either call inflate, which creates the tree and passes
 * it to bind, or call bind directly on a view already inflated elsewhere. In both cases all seven
 * children must exist before the private constructor runs, so a caller never receives a binding
 * with some fields unset.
 */
package ir.dradevo.kilid.cheque.databinding;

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
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_chakad_onboarding_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChakadOnboardingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView description1;

    @NonNull
    public final TextView description2;

    @NonNull
    public final TextView description3;

    @NonNull
    public final TextView description4;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private FragmentChakadOnboardingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3, @NonNull TextView description4) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.description = description;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
        this.description4 = description4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChakadOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChakadOnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself. With attachToParent set to true, parent
        // must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_chakad_onboarding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChakadOnboardingItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves behind the ID that
        // failed.
        missingId: {
            id = R.id.image;
            // A view that has the right ID but the wrong class passes the null check and fails at
            // this cast with a ClassCastException. For example, a TextView placed under R.id.image
            // would do this.
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // All five description views are required. A layout that drops description4 passes the
            // first six lookups and then fails at the last one, so a page with fewer lines of text
            // must still keep every one of these views in the layout.
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.description1;
            TextView description1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description1 == null) {
                break missingId;
            }
            id = R.id.description2;
            TextView description2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description2 == null) {
                break missingId;
            }
            id = R.id.description3;
            TextView description3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description3 == null) {
                break missingId;
            }
            id = R.id.description4;
            TextView description4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description4 == null) {
                break missingId;
            }
            return new FragmentChakadOnboardingItemBinding((LinearLayout) rootView, image, title, description, description1, description2, description3, description4);
        }
        // Reached only through a break. getResourceName turns the stored id into the full
        // package:type/entry name, so the case above yields a message ending in id/description4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
