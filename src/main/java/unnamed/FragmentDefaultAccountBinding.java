/*
 * Binds the default-account layout, a CoordinatorLayout holding an included toolbar layout and a
 * RadioGroup. inflate creates the tree and calls bind. bind finds the included toolbar, wraps it
 * in its own binding, then finds the radio group. It throws naming whichever id is missing first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ToolbarTitleDoneBinding;

/**
 * View binding for {@code res/layout/fragment_default_account.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDefaultAccountBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A nested binding rather than a plain View. Its root is the child with id toolbar_title_done,
     * so the field name and the id do not match.
     */
    @NonNull
    public final ToolbarTitleDoneBinding toolbar;

    @NonNull
    public final RadioGroup radioGroup;

    private FragmentDefaultAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarTitleDoneBinding toolbar, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDefaultAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDefaultAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is the inflated root, which bind needs. Parent
        // is only used to build layout params.
        View root = inflater.inflate(R.layout.fragment_default_account, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDefaultAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The included layout is found by the id given to the include, then handed whole to
            // ToolbarTitleDoneBinding.bind.
            id = R.id.toolbar_title_done;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // This nested bind runs before radio_group is looked up. Anything it throws surfaces
            // before the radio group is checked.
            ToolbarTitleDoneBinding toolbar = ToolbarTitleDoneBinding.bind(toolbarView);
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // Cast of rootView throws ClassCastException if the layout root is not a
            // CoordinatorLayout.
            return new FragmentDefaultAccountBinding((CoordinatorLayout) rootView, toolbar, radioGroup);
        }
        // For a layout lacking radio_group, the message ends in "<package>:id/radio_group".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
