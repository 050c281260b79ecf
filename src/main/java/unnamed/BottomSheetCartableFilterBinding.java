/*
 * Holds typed references to the views of one bottom-sheet layout so callers avoid repeated
 * lookups. inflate creates the layout and hands its root to bind, which finds each required child
 * by id and builds the binding, or throws if any is absent; getRoot then returns the outer scroll
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCartableFilterBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ConstraintLayout bottomSheet;

    public final RecyclerView recyclerView;

    public final TextView chequeOperation;

    public final MaterialButton chooseButton;
    /**
     * dividerView stays a plain View because bind casts it to nothing more specific.
     */
    public final View dividerView;

    public BottomSheetCartableFilterBinding(NestedScrollView rootView,
                                            ConstraintLayout bottomSheet,
                                            RecyclerView recyclerView,
                                            TextView chequeOperation,
                                            MaterialButton chooseButton,
                                            View dividerView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.recyclerView = recyclerView;
        this.chequeOperation = chequeOperation;
        this.chooseButton = chooseButton;
        this.dividerView = dividerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static BottomSheetCartableFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root by hand lets bind receive the inflated
        // root itself rather than the parent; with attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(ir.dradevo.kilid.R.layout.bottom_sheet_cartable_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetCartableFilterBinding bind(View rootView) {
        // id always holds the id looked up last, so when a lookup returns null the error names
        // exactly that view.
        int id;
        id = ResourceIds.baseBottomSheet;
        ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet != null) {
            id = ResourceIds.baseRv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResourceIds.chequeOperation;
                TextView chequeOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (chequeOperation != null) {
                    id = ResourceIds.chooseBtn;
                    MaterialButton chooseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (chooseButton != null) {
                        id = ResourceIds.view;
                        View dividerView = ViewBindings.findChildViewById(rootView, id);
                        if (dividerView != null) {

                            // rootView must be a NestedScrollView, or this cast throws
                            // ClassCastException even though every child was found.
                            return new BottomSheetCartableFilterBinding((NestedScrollView) rootView, bottomSheet, recyclerView,
                                                                        chequeOperation, chooseButton, dividerView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; lookups stop at the first missing view, so only that
        // one is reported, and getResourceName turns its id into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
