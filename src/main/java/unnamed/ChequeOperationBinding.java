/*
 * Binds the views of a bottom-sheet layout to typed fields. inflate creates the view tree, and
 * bind looks up each required child by id, failing when any child is absent. The binding holds the
 * root and four children, and getRoot returns the root as a NestedScrollView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChequeOperationBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout bottomSheet;
    public final RecyclerView recyclerView;
    public final TextView chequeOperationText;
    public final View separator;

    public ChequeOperationBinding(
                NestedScrollView rootView,
                ConstraintLayout bottomSheet,
                RecyclerView recyclerView,
                TextView chequeOperationText,
                View separator
            ) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.recyclerView = recyclerView;
        this.chequeOperationText = chequeOperationText;
        this.separator = separator;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one that is missing. id
     * always holds the last id tried, so the exception names that view. The root is cast to
     * NestedScrollView, so a root of another type throws ClassCastException.
     */
    public static ChequeOperationBinding bind(View rootView) {
        int id = R.id.baseBottomSheet;

        ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);

        if (bottomSheet != null) {
            id = R.id.baseRv;

            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

            if (recyclerView != null) {
                id = R.id.chequeOperation;

                TextView chequeOperationText = ViewBindings.findChildViewById(rootView, id);

                if (chequeOperationText != null) {
                    id = R.id.view;

                    View separator = ViewBindings.findChildViewById(rootView, id);

                    if (separator != null)
                        return new ChequeOperationBinding(
                                (NestedScrollView) rootView,
                                (ConstraintLayout) bottomSheet,
                                (RecyclerView) recyclerView,
                                (TextView) chequeOperationText,
                                (View) separator
                        );
                }
            }
        }

        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ChequeOperationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so a non-null parent only supplies layout parameters.
        // When asked, the view is attached by hand below and then bound.
        View root = inflater.inflate(R.layout.bottom_sheet_cheque_operations, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
