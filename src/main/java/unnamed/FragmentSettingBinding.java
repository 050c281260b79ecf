/*
 * Gives typed access to the CoordinatorLayout root and eleven views of fragment_setting. Most
 * entries are kept as plain View and only the two value labels as TextView. Both inflate overloads
 * end in bind, which finds each view by id beneath the root in constructor order. It builds the
 * object only if all are present, and otherwise throws naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_setting.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Typed as plain View, so bind does no cast for it and any view class carrying this id is
     * accepted.
     */
    @NonNull
    public final View changePasscode;

    @NonNull
    public final View unlockType;

    /**
     * One of only two entries bind casts, so ClassCastException is thrown if the element with
     * unlockTypeValue is not a TextView.
     */
    @NonNull
    public final TextView unlockTypeValue;

    @NonNull
    public final View webPassword;

    @NonNull
    public final View defaultAccount;

    @NonNull
    public final View favoriteDeposits;

    @NonNull
    public final View personalization;

    @NonNull
    public final View language;

    /**
     * Cast to TextView like unlockTypeValue. The language entry itself stays a plain View.
     */
    @NonNull
    public final TextView languageValue;

    @NonNull
    public final View update;

    @NonNull
    public final View deactivate;

    private FragmentSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull View changePasscode, @NonNull View unlockType, @NonNull TextView unlockTypeValue, @NonNull View webPassword, @NonNull View defaultAccount, @NonNull View favoriteDeposits, @NonNull View personalization, @NonNull View language, @NonNull TextView languageValue, @NonNull View update, @NonNull View deactivate) {
        this.rootView = rootView;
        this.changePasscode = changePasscode;
        this.unlockType = unlockType;
        this.unlockTypeValue = unlockTypeValue;
        this.webPassword = webPassword;
        this.defaultAccount = defaultAccount;
        this.favoriteDeposits = favoriteDeposits;
        this.personalization = personalization;
        this.language = language;
        this.languageValue = languageValue;
        this.update = update;
        this.deactivate = deactivate;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends only layout params here; attachment is done below so that root is
        // always the inflated layout.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; a break leaves it naming the view that was not found.
        int id;
        missingId: {
            id = R.id.change_passcode;
            // The ids here mix snake_case (change_passcode, web_password, default_account) and
            // camelCase, so each one must match the layout exactly, whatever the field is called.
            View changePasscode = ViewBindings.findChildViewById(rootView, id);
            if (changePasscode == null) {
                break missingId;
            }
            id = R.id.unlockType;
            View unlockType = ViewBindings.findChildViewById(rootView, id);
            if (unlockType == null) {
                break missingId;
            }
            id = R.id.unlockTypeValue;
            // findChildViewById returns null when no view beneath rootView has this id, which
            // leads to the break; a view of the wrong class passes that check and fails at the
            // cast instead.
            TextView unlockTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unlockTypeValue == null) {
                break missingId;
            }
            id = R.id.web_password;
            View webPassword = ViewBindings.findChildViewById(rootView, id);
            if (webPassword == null) {
                break missingId;
            }
            id = R.id.default_account;
            View defaultAccount = ViewBindings.findChildViewById(rootView, id);
            if (defaultAccount == null) {
                break missingId;
            }
            id = R.id.favoriteDeposits;
            View favoriteDeposits = ViewBindings.findChildViewById(rootView, id);
            if (favoriteDeposits == null) {
                break missingId;
            }
            id = R.id.personalization;
            View personalization = ViewBindings.findChildViewById(rootView, id);
            if (personalization == null) {
                break missingId;
            }
            id = R.id.language;
            View language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }
            id = R.id.languageValue;
            TextView languageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (languageValue == null) {
                break missingId;
            }
            id = R.id.update;
            View update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }
            id = R.id.deactivate;
            View deactivate = ViewBindings.findChildViewById(rootView, id);
            if (deactivate == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the cast requires the layout's top
            // element to be a CoordinatorLayout.
            return new FragmentSettingBinding((CoordinatorLayout) rootView, changePasscode, unlockType, unlockTypeValue, webPassword, defaultAccount, favoriteDeposits, personalization, language, languageValue, update, deactivate);
        }
        // Example: if every view up to languageValue is found but update is missing, id still
        // holds R.id.update here. The message then names that id, and deactivate is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
