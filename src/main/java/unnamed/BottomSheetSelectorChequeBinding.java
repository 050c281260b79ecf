/*
 * Binds the cheque selector row layout to typed view fields. inflate builds the row from its
 * layout resource and passes it to bind, which looks up the four required children by id and wraps
 * them with the root. The lookup stops at the first child it cannot find and throws a
 * NullPointerException naming that id's resource, so a layout missing one of these views fails
 * while binding, not later when a field is read. The root is cast to ConstraintLayout, so the
 * layout's top view must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetSelectorChequeBinding implements ViewBinding {
    public final MaterialTextView accountNumber;
    public final MaterialTextView accountType;
    public final View divider;
    public final MaterialTextView sheets;
    public final ConstraintLayout root;

    public BottomSheetSelectorChequeBinding(ConstraintLayout root,  MaterialTextView accountNumber, MaterialTextView accountType, View divider,  MaterialTextView sheets) {
        this.root = root;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.divider = divider;
        this.sheets = sheets;
    }

    public static BottomSheetSelectorChequeBinding bind(View view) {
        // id is reassigned before each lookup, so the exception at the end names the id whose
        // lookup failed.
        int id =R.id.accoun_number;
        MaterialTextView accountNumber = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (accountNumber != null) {
            id =R.id.account_type;
            MaterialTextView accountType = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (accountType != null) {
                id =R.id.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id =R.id.sheets;
                    MaterialTextView sheets = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (sheets != null) {
                        return new BottomSheetSelectorChequeBinding((ConstraintLayout) view, accountNumber, accountType, divider, sheets);
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetSelectorChequeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself rather than the parent, so
        // bind always gets the row root as its view.
        View view = inflater.inflate(R.layout.row_bottom_sheet_selector_cheque, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
