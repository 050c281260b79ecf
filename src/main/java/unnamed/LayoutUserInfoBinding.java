/*
 * Binds the user info block: a label and a value for the national id, a tracking code and a
 * version name, all under one LinearLayout root. inflate() always ends in bind(), which fills all
 * four text fields or throws, so holders of the binding can set texts without null checks. The
 * class is final and its constructor is private, so it can only be obtained through those
 * factories.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/layout_user_info.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class LayoutUserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nationalIdLabel;

    @NonNull
    public final TextView nationalIdText;

    @NonNull
    public final TextView trackingCodeText;

    @NonNull
    public final TextView versionNameText;

    private LayoutUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView nationalIdLabel, @NonNull TextView nationalIdText, @NonNull TextView trackingCodeText, @NonNull TextView versionNameText) {
        this.rootView = rootView;
        this.nationalIdLabel = nationalIdLabel;
        this.nationalIdText = nationalIdText;
        this.trackingCodeText = trackingCodeText;
        this.versionNameText = versionNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater ignores the root's layout_width and layout_height, so the
        // block gets default params when it is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_user_info, parent, false);
        // Attaching only after inflating makes bind() receive the block itself; passing true with
        // a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run label, national id, tracking code, version name. The first missing one
        // leaves its id in id and ends the block, so a missing trackingCodeText reports
        // package:id/trackingCodeText even if versionNameText is missing too.
        missingId: {
            id = R.id.nationalIdLabel;
            TextView nationalIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nationalIdLabel == null) {
                break missingId;
            }
            id = R.id.nationalIdText;
            TextView nationalIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nationalIdText == null) {
                break missingId;
            }
            id = R.id.trackingCodeText;
            TextView trackingCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeText == null) {
                break missingId;
            }
            id = R.id.versionNameText;
            TextView versionNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionNameText == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other type throws
            // ClassCastException here instead of the missing-view error.
            return new LayoutUserInfoBinding((LinearLayout) rootView, nationalIdLabel, nationalIdText, trackingCodeText, versionNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
