/*
 * Gives a screen typed access to three display texts, a reason entry field with its wrapping input
 * layout, and a submit button. The inflate overloads build the tree and hand it to bind, which is
 * the only caller of the private constructor. As a result, every instance has all six children
 * plus the root set. The fields are public and final, so callers read the views from them but
 * never reassign them.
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
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_chakad_return.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChakadReturnBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView sayyadIdText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView issueDateText;

    /**
     * Material wrapper around the reason field; reasonInput is looked up separately by its own id,
     * so both must be present in the tree.
     */
    @NonNull
    public final TextInputLayout reasonInputLayout;

    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final Button submitButton;

    private FragmentChakadReturnBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView sayyadIdText, @NonNull TextView amountText, @NonNull TextView issueDateText, @NonNull TextInputLayout reasonInputLayout, @NonNull EditText reasonInput, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.sayyadIdText = sayyadIdText;
        this.amountText = amountText;
        this.issueDateText = issueDateText;
        this.reasonInputLayout = reasonInputLayout;
        this.reasonInput = reasonInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChakadReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attaching; the caller
        // adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChakadReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false here, and attaching happens through addView only when
        // asked; a null parent with attachToParent true throws NullPointerException on that call.
        View root = inflater.inflate(R.layout.fragment_chakad_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChakadReturnBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is the order of the checks below, not the layout order. If both amountText
        // and submitButton are absent, the exception names amountText, since the block is left at
        // the first null.
        missingId: {
            id = R.id.sayyadIdText;
            TextView sayyadIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sayyadIdText == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.issueDateText;
            TextView issueDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (issueDateText == null) {
                break missingId;
            }
            id = R.id.reasonInputLayout;
            TextInputLayout reasonInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (reasonInputLayout == null) {
                break missingId;
            }
            id = R.id.reasonInput;
            // The cast checks only the Java type: a view with this id but of another class throws
            // ClassCastException instead of the missing-view error.
            EditText reasonInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (reasonInput == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order; because sayyadIdText, amountText
            // and issueDateText share one type, swapping them would still compile.
            return new FragmentChakadReturnBinding((CoordinatorLayout) rootView, sayyadIdText, amountText, issueDateText, reasonInputLayout, reasonInput, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
