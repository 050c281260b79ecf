/*
 * Binds the Sejam web screen: a permissions message, a request-permissions control and a WebView
 * under a CoordinatorLayout root. inflate() builds the tree and bind() checks the three ids in
 * order before building the holder. The WebView is handed over as inflated; this class does not
 * configure it.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_sejam_web.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSejamWebBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * permissionsMessage and requestPermissions are plain Views, so bind() applies no cast to them
     * and any widget class may carry these ids.
     */
    @NonNull
    public final View permissionsMessage;

    @NonNull
    public final View requestPermissions;

    @NonNull
    public final WebView webView;

    /**
     * Only bind() constructs this, after every lookup is non-null.
     */
    private FragmentSejamWebBinding(@NonNull CoordinatorLayout rootView, @NonNull View permissionsMessage, @NonNull View requestPermissions, @NonNull WebView webView) {
        this.rootView = rootView;
        this.permissionsMessage = permissionsMessage;
        this.requestPermissions = requestPermissions;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSejamWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSejamWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root for bind(); attaching
        // happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sejam_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSejamWebBinding bind(@NonNull View rootView) {
        int id;
        // The block has one success path, the return, and every null lookup breaks past it to the
        // exception.
        missingId: {
            id = R.id.permissionsMessage;
            View permissionsMessage = ViewBindings.findChildViewById(rootView, id);
            if (permissionsMessage == null) {
                break missingId;
            }
            // The field names are camelCase but the ids here are request_permissions and web_view,
            // so a rename in the layout must match these R.id names.
            id = R.id.request_permissions;
            View requestPermissions = ViewBindings.findChildViewById(rootView, id);
            if (requestPermissions == null) {
                break missingId;
            }
            id = R.id.web_view;
            // A view under web_view that is not a WebView throws ClassCastException here.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Casts the root only after all three children are found.
            return new FragmentSejamWebBinding((CoordinatorLayout) rootView, permissionsMessage, requestPermissions, webView);
        }
        // Example: if permissionsMessage is found but request_permissions is not, id is
        // R.id.request_permissions and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
