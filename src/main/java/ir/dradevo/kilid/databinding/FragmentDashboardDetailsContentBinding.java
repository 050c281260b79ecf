/*
 * Holds the views of the dashboard detail content layout: a LinearLayout root with five TextViews
 * and a SignersHolder. bind looks them up in field order and builds the binding only when all six
 * exist. Otherwise the first absent id ends it with a NullPointerException. The root is cast to
 * LinearLayout, so getRoot returns that type.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.presentation.ui.customview.SignersHolder;

/**
 * View binding for {@code res/layout/fragment_dashboard_details_content.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentDashboardDetailsContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView creatorText;

    @NonNull
    public final TextView attachmentText;

    @NonNull
    public final TextView formText;

    /**
     * bind casts to SignersHolder, so a different class under this id fails with
     * ClassCastException.
     */
    @NonNull
    public final SignersHolder signersView;

    private FragmentDashboardDetailsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView creatorText, @NonNull TextView attachmentText, @NonNull TextView formText, @NonNull SignersHolder signersView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.creatorText = creatorText;
        this.attachmentText = attachmentText;
        this.formText = formText;
        this.signersView = signersView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_details_content, parent, false);
        // addView runs only when asked for, and it needs parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardDetailsContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores its id before looking it up, so a later break reports exactly the
            // lookup that failed.
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.creatorText;
            TextView creatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (creatorText == null) {
                break missingId;
            }
            id = R.id.attachmentText;
            TextView attachmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentText == null) {
                break missingId;
            }
            id = R.id.formText;
            TextView formText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (formText == null) {
                break missingId;
            }
            id = R.id.signersView;
            SignersHolder signersView = (SignersHolder) ViewBindings.findChildViewById(rootView, id);
            if (signersView == null) {
                break missingId;
            }
            // The root itself is cast rather than searched for, because the lookup helper only
            // searches below it. A root that is not a LinearLayout throws ClassCastException here.
            return new FragmentDashboardDetailsContentBinding((LinearLayout) rootView, titleText, descriptionText, creatorText, attachmentText, formText, signersView);
        }
        // Example: a layout without formText passes the first four checks, then breaks with id
        // equal to R.id.formText, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
