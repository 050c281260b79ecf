/*
 * Gives the receipt screen's code typed access to its close and share controls, title text,
 * loading view and WebView. Both inflate overloads end in bind. bind resolves the five children in
 * field order and only then calls the private constructor, so a returned binding never holds a
 * null field.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_receipt.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentReceiptBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * closeButton, shareButton and loadingLayout are typed as plain View. bind accepts any class
     * under those ids, and callers get only View methods.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View shareButton;

    @NonNull
    public final View loadingLayout;

    /**
     * This view is resolved from R.id.web_view, so a missing view is reported as web_view, not
     * webView.
     */
    @NonNull
    public final WebView webView;

    private FragmentReceiptBinding(@NonNull CoordinatorLayout rootView, @NonNull View closeButton, @NonNull TextView titleText, @NonNull View shareButton, @NonNull View loadingLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.loadingLayout = loadingLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params. Attachment
        // happens only in the addView below, which requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiptBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block, with id still holding that view's
        // resource. For example, if closeButton, titleText and shareButton exist but loadingLayout
        // does not, the message names loadingLayout and web_view is never searched for.
        missingId: {
            id = R.id.closeButton;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.shareButton;
            View shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.web_view;
            // The cast needs a WebView at web_view. Another class there throws ClassCastException
            // rather than the missing-view message.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The CoordinatorLayout cast of the root runs last, after all five children are found.
            return new FragmentReceiptBinding((CoordinatorLayout) rootView, closeButton, titleText, shareButton, loadingLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
