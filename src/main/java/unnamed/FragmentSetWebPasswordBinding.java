/*
 * Gives typed access to fragment_set_web_password: its CoordinatorLayout root, a toolbar held as
 * its own nested binding, a hint, and two TextInputLayout and EditText pairs plus a submit button.
 * Both inflate overloads end in bind. bind finds each view by id beneath the root in constructor
 * order and throws, naming the id, at the first one missing. The toolbar is bound by passing its
 * found view to ToolbarTitleDoneBinding.bind, so its inner views are reached through that object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import unnamed.ToolbarTitleDoneBinding;

/**
 * View binding for {@code res/layout/fragment_set_web_password.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSetWebPasswordBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * A binding object rather than a view: the views inside the toolbar_title_done element are
     * reached through it, not through fields here.
     */
    @NonNull
    public final ToolbarTitleDoneBinding toolbar;

    @NonNull
    public final TextView webPasswordHint;

    @NonNull
    public final TextInputLayout webPasswordLayout;

    @NonNull
    public final EditText webPasswordEditor;

    @NonNull
    public final TextInputLayout confirmWebPasswordLayout;

    @NonNull
    public final EditText confirmWebPasswordEditor;

    @NonNull
    public final Button submitButton;

    private FragmentSetWebPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarTitleDoneBinding toolbar, @NonNull TextView webPasswordHint, @NonNull TextInputLayout webPasswordLayout, @NonNull EditText webPasswordEditor, @NonNull TextInputLayout confirmWebPasswordLayout, @NonNull EditText confirmWebPasswordEditor, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webPasswordHint = webPasswordHint;
        this.webPasswordLayout = webPasswordLayout;
        this.webPasswordEditor = webPasswordEditor;
        this.confirmWebPasswordLayout = confirmWebPasswordLayout;
        this.confirmWebPasswordEditor = confirmWebPasswordEditor;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetWebPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetWebPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the inflated layout; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_set_web_password, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetWebPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The included toolbar is found by the id on its root element, toolbar_title_done,
            // which differs from the field name toolbar.
            id = R.id.toolbar_title_done;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after the toolbar view was found. Any exception this call throws is not
            // caught, so it passes up unchanged instead of becoming this method's missing-view
            // message.
            ToolbarTitleDoneBinding toolbar = ToolbarTitleDoneBinding.bind(toolbarView);
            id = R.id.webPasswordHint;
            TextView webPasswordHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (webPasswordHint == null) {
                break missingId;
            }
            id = R.id.webPasswordLayout;
            TextInputLayout webPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (webPasswordLayout == null) {
                break missingId;
            }
            // The two editors use snake_case ids while their TextInputLayout wrappers use
            // camelCase, so each pair must be kept in step with the layout by hand.
            id = R.id.web_password_editor;
            EditText webPasswordEditor = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (webPasswordEditor == null) {
                break missingId;
            }
            id = R.id.confirmWebPasswordLayout;
            TextInputLayout confirmWebPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (confirmWebPasswordLayout == null) {
                break missingId;
            }
            id = R.id.confirm_web_password_editor;
            EditText confirmWebPasswordEditor = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (confirmWebPasswordEditor == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the root cast requires a
            // CoordinatorLayout at the top of the layout.
            return new FragmentSetWebPasswordBinding((CoordinatorLayout) rootView, toolbar, webPasswordHint, webPasswordLayout, webPasswordEditor, confirmWebPasswordLayout, confirmWebPasswordEditor, submitButton);
        }
        // Example: if only confirm_web_password_editor is absent, id still holds that id here, and
        // its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
