/*
 * Inflates or wraps the account preference row and holds its root layout, colour image, editable
 * name and account number text. Both inflate methods inflate without attaching and then call bind,
 * which checks each child by id and casts the root to LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/account_preference_item.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class AccountPreferenceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView colorView;

    @NonNull
    public final EditText accountName;

    @NonNull
    public final TextView accountNumber;

    /**
     * Private: instances come only from bind, after every view was found, so none of the fields is
     * null.
     */
    private AccountPreferenceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorView, @NonNull EditText accountName, @NonNull TextView accountNumber) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent so its layout params apply but never attaches here;
        // attaching, when asked, is the explicit addView that follows.
        View root = inflater.inflate(R.layout.account_preference_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountPreferenceItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // A labelled block: each break jumps past the return straight to the throw below, and the
        // block is left normally only through its return.
        missingId: {
            id = R.id.colorView;
            ImageView colorView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }
            id = R.id.account_name;
            EditText accountName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }
            id = R.id.account_number;
            TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // the cast fails.
            return new AccountPreferenceItemBinding((LinearLayout) rootView, colorView, accountName, accountNumber);
        }
        // getResourceName turns the int id into its readable package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
