/*
 * Binds the deposit rules layout to its root CoordinatorLayout, an EmptyRecyclerView of rules and
 * a nested EmptyPageBinding. bind finds the list, then the empty-page container, and only then
 * binds the nested layout. A missing container is therefore reported by this class before the
 * nested binding runs.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView;
import unnamed.EmptyPageBinding;

/**
 * View binding for {@code res/layout/fragment_deposit_rules.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDepositRulesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final EmptyRecyclerView ruleList;

    @NonNull
    public final EmptyPageBinding emptyPage;

    private FragmentDepositRulesBinding(@NonNull CoordinatorLayout rootView, @NonNull EmptyRecyclerView ruleList, @NonNull EmptyPageBinding emptyPage) {
        this.rootView = rootView;
        this.ruleList = ruleList;
        this.emptyPage = emptyPage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepositRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deposit_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositRulesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ruleList;
            EmptyRecyclerView ruleList = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (ruleList == null) {
                break missingId;
            }
            // The included empty page is found by its container id, empty_page_container, which
            // differs from the field name emptyPage.
            id = R.id.empty_page_container;
            View emptyPageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPageView == null) {
                break missingId;
            }
            // The nested bind runs only after both lookups succeed. Anything it throws comes from
            // that binding, not from the missing-id path below.
            EmptyPageBinding emptyPage = EmptyPageBinding.bind(emptyPageView);
            return new FragmentDepositRulesBinding((CoordinatorLayout) rootView, ruleList, emptyPage);
        }
        // id here is ruleList or empty_page_container, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
