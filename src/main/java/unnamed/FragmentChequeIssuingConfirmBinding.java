/*
 * Gives typed access to a screen with a list plus an authenticate button and a back button. The
 * inflate overloads create the tree detached, optionally add it to the given parent, and hand it
 * to bind. bind checks recyclerView, authenticateButton and backButton in that order, and that
 * order decides which id a failure reports.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_cheque_issuing_confirm.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeIssuingConfirmBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both buttons are required; the binding has no way to represent a layout variant that lacks
     * one.
     */
    @NonNull
    public final Button authenticateButton;

    @NonNull
    public final Button backButton;

    private FragmentChequeIssuingConfirmBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button authenticateButton, @NonNull Button backButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.authenticateButton = authenticateButton;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeIssuingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeIssuingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached first, so the parent's layout params are applied without the inflater
        // attaching; addView is then called only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cheque_issuing_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeIssuingConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup is scoped to rootView's tree, so a view with the same id name elsewhere
            // is not matched.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.authenticateButton;
            Button authenticateButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (authenticateButton == null) {
                break missingId;
            }
            id = R.id.backButton;
            Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            // Construction happens only after all three lookups succeed; the root cast here throws
            // ClassCastException if the tree's root is not a CoordinatorLayout.
            return new FragmentChequeIssuingConfirmBinding((CoordinatorLayout) rootView, recyclerView, authenticateButton, backButton);
        }
        // For example, a missing back button gives a message ending in ':id/backButton'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
