/*
 * Binds the language selection screen: a RadioGroup, one RadioButton named arabic, and a confirm
 * button under a CoordinatorLayout root. inflate() builds the tree, and bind() checks the three
 * ids in order and returns them with the root. Only these views are required; anything else in the
 * layout is not checked.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_select_language.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSelectLanguageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RadioGroup languageGroup;

    /**
     * The only RadioButton bind() requires; any other buttons in the group are reachable only
     * through languageGroup.
     */
    @NonNull
    public final RadioButton arabic;

    @NonNull
    public final Button btnConfirm;

    /**
     * Private; only bind() calls it, after every lookup is non-null.
     */
    private FragmentSelectLanguageBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioGroup languageGroup, @NonNull RadioButton arabic, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.languageGroup = languageGroup;
        this.arabic = arabic;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent drops the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false so bind() sees the layout root, then adds it to parent
        // if asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared exception; a full pass returns from inside the
        // block.
        missingId: {
            id = R.id.languageGroup;
            RadioGroup languageGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (languageGroup == null) {
                break missingId;
            }
            id = R.id.arabic;
            // bind() searches all of rootView's descendants, so arabic is found even if it sits
            // inside languageGroup; a non-RadioButton there throws ClassCastException.
            RadioButton arabic = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (arabic == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // The CoordinatorLayout cast runs last; a different root type throws
            // ClassCastException, not the missing-view message.
            return new FragmentSelectLanguageBinding((CoordinatorLayout) rootView, languageGroup, arabic, btnConfirm);
        }
        // If languageGroup and arabic are found but btnConfirm is not, id is R.id.btnConfirm and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
