/*
 * Gives the profile screen's code typed access to the avatar image and its loading view, a badge,
 * name and identifier texts, a version text, a tutorial view and a list. Both inflate overloads
 * end in bind. bind resolves the eight children in field order and only then calls the private
 * constructor, so a returned binding never holds a null field. Instances share no state beyond
 * references into one inflated view tree.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_profile.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * avatarLoading, badge and tutorialView are typed only as View. bind accepts any class under
     * those ids, and callers get only View methods without a cast.
     */
    @NonNull
    public final View avatarLoading;

    @NonNull
    public final View badge;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView cifView;

    @NonNull
    public final TextView version;

    @NonNull
    public final View tutorialView;

    /**
     * R.id.recyclerView is also used by the personalization layout. R.id values are app-wide, but
     * each bind searches only below its own rootView, so the shared id resolves to this layout's
     * list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView avatar, @NonNull View avatarLoading, @NonNull View badge, @NonNull TextView name, @NonNull TextView cifView, @NonNull TextView version, @NonNull View tutorialView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLoading = avatarLoading;
        this.badge = badge;
        this.name = name;
        this.cifView = cifView;
        this.version = version;
        this.tutorialView = tutorialView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent without attaching, so parent supplies layout params.
        // The addView below attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the first absent view.
        // With avatar and avatarLoading present but badge absent, the message ends in id/badge and
        // name is never searched for.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatarLoading;
            View avatarLoading = ViewBindings.findChildViewById(rootView, id);
            if (avatarLoading == null) {
                break missingId;
            }
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.name;
            // A view under R.id.name that is not a TextView passes no null check here; it fails at
            // this cast with ClassCastException instead.
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.cifView;
            TextView cifView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cifView == null) {
                break missingId;
            }
            id = R.id.version;
            TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }
            id = R.id.tutorialView;
            View tutorialView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout only after all eight children are found, so a
            // different root type surfaces as ClassCastException at this point.
            return new FragmentProfileBinding((CoordinatorLayout) rootView, avatar, avatarLoading, badge, name, cifView, version, tutorialView, recyclerView);
        }
        // getResourceName expands the int id into its package:type/entry name, so the exception
        // text names the view as declared in resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
