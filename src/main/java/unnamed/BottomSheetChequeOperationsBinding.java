/*
 * Binds the cheque-operations bottom sheet, whose scrolling root holds one RecyclerView. Both
 * inflate overloads inflate the layout unattached and may add it to the parent by hand. They then
 * pass the root to bind, which finds the list by the baseRv id and only then builds an instance,
 * so a binding always holds views that were found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/bottom_sheet_cheque_operations.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class BottomSheetChequeOperationsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView operationsRecycler;

    private BottomSheetChequeOperationsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView operationsRecycler) {
        this.rootView = rootView;
        this.operationsRecycler = operationsRecycler;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChequeOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChequeOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the parent shape the root's layout params without
        // attaching it; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_cheque_operations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChequeOperationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.baseRv;
            RecyclerView operationsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (operationsRecycler == null) {
                break missingId;
            }
            // The root is cast unchecked, so binding a view that is not a NestedScrollView throws
            // ClassCastException.
            return new BottomSheetChequeOperationsBinding((NestedScrollView) rootView, operationsRecycler);
        }
        // getResourceName gives the id's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
