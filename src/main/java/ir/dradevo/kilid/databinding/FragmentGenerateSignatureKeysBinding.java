/*
 * Gives callers typed, final references to the views of the fragment_generate_signature_keys
 * layout. Either inflate overload builds the layout and hands its root to bind. bind checks nine
 * required views beneath that root in a fixed order and passes them, with the root, to the private
 * constructor. Nothing is looked up again later, so the fields reflect the view tree as it was
 * when bind ran. getRoot returns the same root object bind received.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_generate_signature_keys.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentGenerateSignatureKeysBinding implements ViewBinding {
    /**
     * This is the view bind was given, cast to CoordinatorLayout. bind throws ClassCastException
     * if the layout's root is any other class.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView nationalCodeTitle;

    @NonNull
    public final TextView nationalCodeText;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final TextView trackingCodeText;

    @NonNull
    public final Button requestActivationButton;

    @NonNull
    public final Button continueButton;

    /**
     * Declared as plain View, so bind makes no cast here and any view class carrying this ID is
     * accepted; the same holds for webActivationButton.
     */
    @NonNull
    public final View infoButton;

    @NonNull
    public final View webActivationButton;

    private FragmentGenerateSignatureKeysBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView headerText, @NonNull TextView nationalCodeTitle, @NonNull TextView nationalCodeText, @NonNull TextView deviceText, @NonNull TextView trackingCodeText, @NonNull Button requestActivationButton, @NonNull Button continueButton, @NonNull View infoButton, @NonNull View webActivationButton) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.nationalCodeTitle = nationalCodeTitle;
        this.nationalCodeText = nationalCodeText;
        this.deviceText = deviceText;
        this.trackingCodeText = trackingCodeText;
        this.requestActivationButton = requestActivationButton;
        this.continueButton = continueButton;
        this.infoButton = infoButton;
        this.webActivationButton = webActivationButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenerateSignatureKeysBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerateSignatureKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent. The parent is still passed so the inflater can build layout params for it.
        // When attachToParent is true, the root is added here by hand, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_generate_signature_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenerateSignatureKeysBinding bind(@NonNull View rootView) {
        // id always holds the ID tried last. After a break it therefore names the view that was
        // missing.
        int id;
        // Each null lookup breaks out of this labelled block, and reaching the return means all
        // nine were found. Lookups after the first missing view never run, so only one missing ID
        // is ever reported.
        missingId: {
            id = R.id.headerText;
            // findChildViewById searches beneath rootView. A match of the wrong class fails here
            // with ClassCastException, not with the missing-view message.
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.nationalCodeTitle;
            TextView nationalCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeTitle == null) {
                break missingId;
            }
            id = R.id.nationalCodeText;
            TextView nationalCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nationalCodeText == null) {
                break missingId;
            }
            id = R.id.deviceText;
            TextView deviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceText == null) {
                break missingId;
            }
            id = R.id.trackingCodeText;
            TextView trackingCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeText == null) {
                break missingId;
            }
            id = R.id.requestActivationButton;
            Button requestActivationButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (requestActivationButton == null) {
                break missingId;
            }
            id = R.id.continueButton;
            Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.infoButton;
            View infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.webActivationButton;
            View webActivationButton = ViewBindings.findChildViewById(rootView, id);
            if (webActivationButton == null) {
                break missingId;
            }
            // The root is cast only after every child was found, so a missing child is reported
            // ahead of a wrong root class.
            return new FragmentGenerateSignatureKeysBinding((CoordinatorLayout) rootView, headerText, nationalCodeTitle, nationalCodeText, deviceText, trackingCodeText, requestActivationButton, continueButton, infoButton, webActivationButton);
        }
        // getResourceName returns the full package:type/entry name. For example, a missing
        // trackingCodeText gives a message ending in id/trackingCodeText, after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
