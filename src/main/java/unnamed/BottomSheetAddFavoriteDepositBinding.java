/*
 * Inflates or binds the favorite-deposit sheet layout and exposes its root and seven child views
 * as final fields. inflate always inflates detached and adds the root itself when asked. bind
 * resolves every id before calling the constructor, so a binding never exists with a view missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the add/edit favorite deposit bottom sheet
 * (res/layout/bottom_sheet_add_favorite_deposit.xml). Every field is non-null once bind returns.
 */
public final class BottomSheetAddFavoriteDepositBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView, so the layout's top element must be one.
     */
    public final NestedScrollView rootView;

    public final TextView txtTitle;

    public final TextInputLayout tiNumber;

    public final TextInputEditText numberEdit;

    public final TextInputLayout tiName;

    public final TextInputEditText nameEdit;

    public final ProgressBar progress;

    public final MaterialButton btnSubmit;

    /**
     * Takes views that are already looked up; inflate and bind are the usual way to get one.
     */
    public BottomSheetAddFavoriteDepositBinding(NestedScrollView rootView, TextView txtTitle,
            TextInputLayout tiNumber, TextInputEditText numberEdit, TextInputLayout tiName,
            TextInputEditText nameEdit, ProgressBar progress, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.tiNumber = tiNumber;
        this.numberEdit = numberEdit;
        this.tiName = tiName;
        this.nameEdit = nameEdit;
        this.progress = progress;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static BottomSheetAddFavoriteDepositBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated view itself, not the parent,
        // which bind needs. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_add_favorite_deposit, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in order; the first one missing is named in the exception.
     */
    public static BottomSheetAddFavoriteDepositBinding bind(View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // The labelled block works as a jump: any break skips past the return to the error below.
        missingId: {
            id = R.id.txt_favorite_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.ti_number;
            TextInputLayout tiNumber = ViewBindings.findChildViewById(rootView, id);
            if (tiNumber == null) {
                break missingId;
            }
            id = R.id.number_edit;
            TextInputEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
            if (numberEdit == null) {
                break missingId;
            }
            id = R.id.ti_name;
            TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
            if (tiName == null) {
                break missingId;
            }
            id = R.id.name_edit;
            TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }
            id = R.id.pb_favorite_loading;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.btn_favorite_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; a root of another type fails the cast
            // with ClassCastException.
            return new BottomSheetAddFavoriteDepositBinding((NestedScrollView) rootView, txtTitle,
                    tiNumber, numberEdit, tiName, nameEdit, progress, btnSubmit);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
