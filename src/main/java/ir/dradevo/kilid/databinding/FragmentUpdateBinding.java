/*
 * Gives typed access to the update screen layout's CoordinatorLayout root and twelve views under
 * it: a loading view, version, change and download texts, three buttons and a history section.
 * Both inflate overloads inflate R.layout.fragment_update and end in bind, which searches for the
 * twelve in a fixed order and only then calls the private constructor. Six of the fields are
 * TextView and need that type in the layout. The other six are plain View, so the layout may use
 * any widget for them.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_update.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentUpdateBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final TextView latestVersionText;

    @NonNull
    public final TextView versionInfoText;

    @NonNull
    public final TextView changesText;

    @NonNull
    public final View downloadLayout;

    @NonNull
    public final TextView downloadLatestText;

    @NonNull
    public final View downloadButton;

    @NonNull
    public final View storeButton;

    @NonNull
    public final View marketButton;

    @NonNull
    public final View historyLayout;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final TextView historyText;

    private FragmentUpdateBinding(@NonNull CoordinatorLayout rootView, @NonNull View loadingView, @NonNull TextView latestVersionText, @NonNull TextView versionInfoText, @NonNull TextView changesText, @NonNull View downloadLayout, @NonNull TextView downloadLatestText, @NonNull View downloadButton, @NonNull View storeButton, @NonNull View marketButton, @NonNull View historyLayout, @NonNull TextView historyTitle, @NonNull TextView historyText) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.latestVersionText = latestVersionText;
        this.versionInfoText = versionInfoText;
        this.changesText = changesText;
        this.downloadLayout = downloadLayout;
        this.downloadLatestText = downloadLatestText;
        this.downloadButton = downloadButton;
        this.storeButton = storeButton;
        this.marketButton = marketButton;
        this.historyLayout = historyLayout;
        this.historyTitle = historyTitle;
        this.historyText = historyText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so the layout_
        // attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params.
        // attachToRoot stays false because with true, inflate returns the parent rather than the
        // layout's root, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_update, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the view that was not found, and the code after the block turns
        // that id into the exception message. Because the search stops at the first miss, later
        // ids are never tried. If both downloadButton and historyText were missing, only
        // downloadButton would be reported.
        missingId: {
            id = R.id.loadingView;
            // Lookups kept as View need no cast, so for these ids only the view's presence is
            // checked, not its class.
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.latestVersionText;
            // Casting to TextView throws ClassCastException if the layout puts another type under
            // this id. A missing id still gives the NullPointerException, since casting null
            // succeeds.
            TextView latestVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latestVersionText == null) {
                break missingId;
            }
            id = R.id.versionInfoText;
            TextView versionInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (versionInfoText == null) {
                break missingId;
            }
            id = R.id.changesText;
            TextView changesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changesText == null) {
                break missingId;
            }
            id = R.id.downloadLayout;
            View downloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }
            id = R.id.downloadLatestText;
            TextView downloadLatestText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadLatestText == null) {
                break missingId;
            }
            id = R.id.downloadButton;
            View downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.storeButton;
            View storeButton = ViewBindings.findChildViewById(rootView, id);
            if (storeButton == null) {
                break missingId;
            }
            id = R.id.marketButton;
            View marketButton = ViewBindings.findChildViewById(rootView, id);
            if (marketButton == null) {
                break missingId;
            }
            id = R.id.historyLayout;
            View historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }
            id = R.id.historyTitle;
            TextView historyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyTitle == null) {
                break missingId;
            }
            id = R.id.historyText;
            TextView historyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new FragmentUpdateBinding((CoordinatorLayout) rootView, loadingView, latestVersionText, versionInfoText, changesText, downloadLayout, downloadLatestText, downloadButton, storeButton, marketButton, historyLayout, historyTitle, historyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
