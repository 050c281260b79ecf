/*
 * Binds the cheque registration info sheet: a LinearLayout root with the bank logo, the bank name,
 * Sayyad id, account owner and Sheba code texts, and a confirm button. inflate builds the view
 * tree and passes its root to bind. bind fetches the six views in a fixed order and only then
 * calls the private constructor, so a binding never exists with a field unset.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/bottom_sheet_cheque_register_info.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class BottomSheetChequeRegisterInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView sayyadId;

    @NonNull
    public final TextView accountOwner;

    @NonNull
    public final TextView shebaCode;

    @NonNull
    public final Button confirmButton;

    /**
     * Private: bind is the only caller, after checking every view non-null.
     */
    private BottomSheetChequeRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView bankName, @NonNull TextView sayyadId, @NonNull TextView accountOwner, @NonNull TextView shebaCode, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.logo = logo;
        this.bankName = bankName;
        this.sayyadId = sayyadId;
        this.accountOwner = accountOwner;
        this.shebaCode = shebaCode;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChequeRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params and stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChequeRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is the explicit addView
        // below, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_cheque_register_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChequeRegisterInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its id in id before searching, so a break leaves id naming
            // exactly the view that was absent, and the later views are not searched.
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.bankName;
            TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            id = R.id.sayyadId;
            TextView sayyadId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sayyadId == null) {
                break missingId;
            }
            // The layout id is account_owner while the field is accountOwner; only the id has to
            // match the XML.
            id = R.id.account_owner;
            TextView accountOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountOwner == null) {
                break missingId;
            }
            id = R.id.shebaCode;
            TextView shebaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shebaCode == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The root cast is unchecked: a root that is not a LinearLayout throws
            // ClassCastException, as does a found view of the wrong type at its own lookup.
            return new BottomSheetChequeRegisterInfoBinding((LinearLayout) rootView, logo, bankName, sayyadId, accountOwner, shebaCode, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
