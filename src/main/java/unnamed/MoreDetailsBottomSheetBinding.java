/*
 * Holds the root and the six views of the transaction details bottom sheet: title, amount,
 * balance, description, reference number and share button. The binding is built either by
 * inflating the layout or by binding a view already inflated. inflate delegates to bind, so both
 * paths fail the same way when the layout lacks a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/bottom_sheet_more_details.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class MoreDetailsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvReferenceNumber;

    @NonNull
    public final Button btnShare;

    /**
     * Only bind calls this, after every view has been found, so no field is ever null.
     */
    private MoreDetailsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvDescription, @NonNull TextView tvReferenceNumber, @NonNull Button btnShare) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvDescription = tvDescription;
        this.tvReferenceNumber = tvReferenceNumber;
        this.btnShare = btnShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the call returns the sheet's own root rather than the
        // parent. The root is added by hand afterwards, which throws if attachToParent is true
        // with a null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreDetailsBottomSheetBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the view being sought, so on the first miss the break
        // leaves the missing id here. For example, if tvBalance were absent, the message would
        // name R.id.tvBalance's resource after tvTitle and tvAmount had been found.
        int id;
        missingId: {
            id = R.id.tvTitle;
            // Each found view is cast to its declared type, so a view of another type under that
            // id throws ClassCastException.
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvBalance;
            TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvReferenceNumber;
            TextView tvReferenceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNumber == null) {
                break missingId;
            }
            id = R.id.btnShare;
            Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout or this cast throws.
            return new MoreDetailsBottomSheetBinding((LinearLayout) rootView, tvTitle, tvAmount, tvBalance, tvDescription, tvReferenceNumber, btnShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
