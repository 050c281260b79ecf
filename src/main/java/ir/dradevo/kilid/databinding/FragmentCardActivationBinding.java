/*
 * Inflates the card-activation layout and holds its coordinator root, an info card view, the
 * card-number field and the submit button. bind() checks the three children in that order under
 * the given root and builds the holder only when all are found; inflate() only supplies that root
 * first.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_card_activation.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentCardActivationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Kept as a plain View: bind() does no cast for it, so any widget type under info_card is
     * accepted.
     */
    @NonNull
    public final View infoCard;

    /**
     * Found under info_card_number, an id spelled differently from the field, so renaming the id
     * in the layout means editing the lookup in bind().
     */
    @NonNull
    public final EditText infoCardNumber;

    @NonNull
    public final Button submitButton;

    private FragmentCardActivationBinding(@NonNull CoordinatorLayout rootView, @NonNull View infoCard, @NonNull EditText infoCardNumber, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.infoCard = infoCard;
        this.infoCardNumber = infoCardNumber;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so a parent only lends layout params; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardActivationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.info_card;
            View infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }
            id = R.id.info_card_number;
            EditText infoCardNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (infoCardNumber == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentCardActivationBinding((CoordinatorLayout) rootView, infoCard, infoCardNumber, submitButton);
        }
        // Only reached via break; id then holds the failed lookup, for example info_card_number
        // when info_card is present and the field is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
