/*
 * Gives typed access to the layout_sayyad_help layout, a LinearLayout root with one child view
 * found by sayyad_id_help. Both inflate overloads inflate it and end in bind, which builds the
 * binding through the private constructor only when that child is found.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/layout_sayyad_help.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class LayoutSayyadHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View sayyadIdHelp;

    private LayoutSayyadHelpBinding(@NonNull LinearLayout rootView, @NonNull View sayyadIdHelp) {
        this.rootView = rootView;
        this.sayyadIdHelp = sayyadIdHelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSayyadHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSayyadHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. With
        // attachToRoot true, inflate would return the parent instead of this layout's root, so
        // attaching is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sayyad_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSayyadHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sayyad_id_help;
            // This view is kept as a plain View with no cast, so the layout may use any widget
            // under this id. The root cast below is the only type check.
            View sayyadIdHelp = ViewBindings.findChildViewById(rootView, id);
            if (sayyadIdHelp == null) {
                break missingId;
            }
            return new LayoutSayyadHelpBinding((LinearLayout) rootView, sayyadIdHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
