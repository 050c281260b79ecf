/*
 * Gives typed access to the CoordinatorLayout root, a Toolbar and one button of
 * fragment_rules_conditions. Both inflate overloads end in bind, which looks the two views up by
 * id beneath the root and throws, naming the id, for the first one that is not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_rules_conditions.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentRulesAndConditionsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound from the id btnAcceptTerms, not an id matching the field name, so renaming that id in
     * the layout means changing the lookup in bind.
     */
    @NonNull
    public final Button btnAccept;

    private FragmentRulesAndConditionsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull Button btnAccept) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnAccept = btnAccept;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRulesAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRulesAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; attachment is left to the check below so that
        // root is the inflated layout.
        View root = inflater.inflate(R.layout.fragment_rules_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRulesAndConditionsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break leaves it naming the view that was not found; if
        // only btnAcceptTerms is missing, the message names that id.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.btnAcceptTerms;
            Button btnAccept = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a CoordinatorLayout.
            return new FragmentRulesAndConditionsBinding((CoordinatorLayout) rootView, toolbar, btnAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
