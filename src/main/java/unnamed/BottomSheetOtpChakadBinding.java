/*
 * Binds the one-time-code bottom sheet. Its NestedScrollView root wraps a LinearLayout with a
 * close icon, a title, a PinView from the com.chaos.view library for the code, a resend row with
 * icon and text, and a confirm button. inflate creates the tree, and bind looks up all eight views
 * in declaration order. The private constructor runs only when every view is found, so every field
 * is a live view of this layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;

/**
 * View binding for {@code res/layout/bottom_sheet_otp_chakad.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class BottomSheetOtpChakadBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayout bottomsheet;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final LinearLayout resendLayout;

    @NonNull
    public final ImageView resendIcon;

    @NonNull
    public final TextView resendButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Reached only from bind, with each argument already checked non-null.
     */
    private BottomSheetOtpChakadBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bottomsheet, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull PinView pinView, @NonNull LinearLayout resendLayout, @NonNull ImageView resendIcon, @NonNull TextView resendButton, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.bottomsheet = bottomsheet;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.pinView = pinView;
        this.resendLayout = resendLayout;
        this.resendIcon = resendIcon;
        this.resendButton = resendButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetOtpChakadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetOtpChakadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_otp_chakad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetOtpChakadBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path with id still
        // set to the view that was not found.
        missingId: {
            id = R.id.bottomsheet;
            LinearLayout bottomsheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomsheet == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The XML ids mix styles (pin_view and resend_layout beside camelCase ones), while the
            // field names are camelCase either way.
            id = R.id.pin_view;
            // The cast assumes the view is a PinView; a different view type under this id throws
            // ClassCastException here rather than the missing-view error.
            PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }
            id = R.id.resend_layout;
            // The resend row, its icon and its text are three separate required lookups, each
            // searched from the root.
            LinearLayout resendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (resendLayout == null) {
                break missingId;
            }
            id = R.id.resendIcon;
            ImageView resendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resendIcon == null) {
                break missingId;
            }
            id = R.id.resendButton;
            TextView resendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException if the layout's root is not a NestedScrollView.
            return new BottomSheetOtpChakadBinding((NestedScrollView) rootView, bottomsheet, closeButton, titleText, pinView, resendLayout, resendIcon, resendButton, confirmButton);
        }
        // Builds the message from the id of the view that stopped the lookups, in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
