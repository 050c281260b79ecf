/*
 * Binds the account-selection form: a label, an account selector, a from and a to date, and a
 * submit button, all found under one CoordinatorLayout root. inflate creates the layout and bind
 * checks every view, so holding an instance means all six fields are non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.common.view.customview.DateTextInput;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_account_selection.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentAccountSelectionBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView accountLabel;

    @NonNull
    public final BottomSheetItemSelectorLayout accountSelector;

    @NonNull
    public final DateTextInput fromDate;

    @NonNull
    public final DateTextInput toDate;

    @NonNull
    public final Button submitButton;

    /**
     * Field order follows the lookup order in bind.
     */
    private FragmentAccountSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView accountLabel, @NonNull BottomSheetItemSelectorLayout accountSelector, @NonNull DateTextInput fromDate, @NonNull DateTextInput toDate, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.accountLabel = accountLabel;
        this.accountSelector = accountSelector;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which bind expects, instead
        // of the parent.
        View root = inflater.inflate(R.layout.fragment_account_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any of the five lookups jump to one shared throw; id is set
        // before each lookup so the message names the one that failed.
        missingId: {
            id = R.id.accountLabel;
            // A view with this id but another class fails the cast with ClassCastException, not
            // the NullPointerException below.
            TextView accountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountLabel == null) {
                break missingId;
            }
            id = R.id.accountSelector;
            BottomSheetItemSelectorLayout accountSelector = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }
            // Resource names differ from field names here: from_date and to_date fill fromDate and
            // toDate.
            id = R.id.from_date;
            DateTextInput fromDate = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (fromDate == null) {
                break missingId;
            }
            id = R.id.to_date;
            DateTextInput toDate = (DateTextInput) ViewBindings.findChildViewById(rootView, id);
            if (toDate == null) {
                break missingId;
            }
            id = R.id.submitButton;
            // If several views are missing, only the first in this order is reported.
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentAccountSelectionBinding((CoordinatorLayout) rootView, accountLabel, accountSelector, fromDate, toDate, submitButton);
        }
        // getResourceName gives the full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
