/*
 * Binds the cartable header row: a LinearLayout root with an account indicator image and the
 * account's name, number and type texts. inflate inflates the layout and passes its root to bind.
 * bind finds the four views in that order and calls the private constructor only when all exist,
 * so every field of a binding is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/cartable_header.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class CartableHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgAccountIndicator;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNo;

    @NonNull
    public final TextView tvAccountType;

    /**
     * Private, so every instance comes from bind with checked views.
     */
    private CartableHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAccountIndicator, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNo, @NonNull TextView tvAccountType) {
        this.rootView = rootView;
        this.imgAccountIndicator = imgAccountIndicator;
        this.tvAccountName = tvAccountName;
        this.tvAccountNo = tvAccountNo;
        this.tvAccountType = tvAccountType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is the explicit addView below, which
        // fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cartable_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartableHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, so breaking out of this block leaves id
        // naming the view that was not found and skips the rest.
        missingId: {
            id = R.id.imgAccountIndicator;
            ImageView imgAccountIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAccountIndicator == null) {
                break missingId;
            }
            id = R.id.tvAccountName;
            TextView tvAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }
            id = R.id.tvAccountNo;
            TextView tvAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNo == null) {
                break missingId;
            }
            id = R.id.tvAccountType;
            TextView tvAccountType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountType == null) {
                break missingId;
            }
            // The root is cast unchecked, so any root other than a LinearLayout throws
            // ClassCastException.
            return new CartableHeaderBinding((LinearLayout) rootView, imgAccountIndicator, tvAccountName, tvAccountNo, tvAccountType);
        }
        // The message uses the full package:type/name resource name of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
