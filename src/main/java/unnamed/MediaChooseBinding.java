/*
 * Holds the root view and the camera and gallery option views of the media-choose bottom sheet.
 * The binding is created either by inflating the layout or by binding a view that is already
 * inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/bottom_sheet_media_choose.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class MediaChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View openCamera;

    @NonNull
    public final View openGallery;

    private MediaChooseBinding(@NonNull LinearLayout rootView, @NonNull View openCamera, @NonNull View openGallery) {
        this.rootView = rootView;
        this.openCamera = openCamera;
        this.openGallery = openGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so the returned root
        // is the inflated view and not the parent. Passing attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_media_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaChooseBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup fails the exception names that
        // view; openCamera is tried first, so it is the one named when both are missing.
        int id;
        missingId: {
            id = R.id.openCamera;
            View openCamera = ViewBindings.findChildViewById(rootView, id);
            if (openCamera == null) {
                break missingId;
            }
            id = R.id.openGallery;
            View openGallery = ViewBindings.findChildViewById(rootView, id);
            if (openGallery == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new MediaChooseBinding((LinearLayout) rootView, openCamera, openGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
