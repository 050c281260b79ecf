/*
 * Inflates the bottom-sheet filter layout and wraps its scroll root, operations list and confirm
 * button in one typed holder. Both inflate overloads end in bind(), which finds each child under
 * the given root, casts it and passes them all to the private constructor, so an instance exists
 * only with every field set.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/bottom_sheet_cartable_filter.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class BottomSheetCartableFilterBinding implements ViewBinding {
    /**
     * bind() casts whatever root it is given to NestedScrollView, so binding a view of another
     * type fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView operationsRecycler;

    @NonNull
    public final Button confirmButton;

    private BottomSheetCartableFilterBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView operationsRecycler, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.operationsRecycler = operationsRecycler;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetCartableFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCartableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only supplies layout params; attaching is
        // done below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_cartable_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCartableFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.baseRv;
            // Looked up under the id baseRv, which differs from the field name, so renaming the id
            // in the layout must be mirrored here.
            RecyclerView operationsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (operationsRecycler == null) {
                break missingId;
            }
            id = R.id.chooseBtn;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new BottomSheetCartableFilterBinding((NestedScrollView) rootView, operationsRecycler, confirmButton);
        }
        // id holds the last id tried, the one that came back null: if baseRv is found but
        // chooseBtn is not, the message names chooseBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
