/*
 * Builds a typed view holder for the closing-account selection layout: its root CoordinatorLayout,
 * a BottomSheetItemSelectorLayout and a confirm Button. The inflate overloads pass the new tree to
 * bind, which looks up each id in turn. It either returns a full binding or throws with the first
 * absent id in the message.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_closing_account_selection.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentClosingAccountSelectionBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final BottomSheetItemSelectorLayout accountSelector;

    @NonNull
    public final Button confirmButton;

    private FragmentClosingAccountSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomSheetItemSelectorLayout accountSelector, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.accountSelector = accountSelector;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClosingAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClosingAccountSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_closing_account_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClosingAccountSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.accountSelector;
            // The cast relies on the view's type: a view with this id but a different class throws
            // ClassCastException, not the missing-view error.
            BottomSheetItemSelectorLayout accountSelector = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The root is cast rather than looked up, because the child search covers only views
            // below it. A root that is not a CoordinatorLayout throws ClassCastException here.
            return new FragmentClosingAccountSelectionBinding((CoordinatorLayout) rootView, accountSelector, confirmButton);
        }
        // id names whichever lookup broke out. If both views are absent it is the selector, since
        // that check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
