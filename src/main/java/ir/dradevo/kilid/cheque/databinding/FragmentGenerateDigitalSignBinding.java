/*
 * Binds the digital signature request form. inflate() builds
 * R.layout.fragment_generate_digital_sign and passes its root to bind(), which resolves 26 views
 * in a fixed order and hands them, with the CoordinatorLayout root, to the private constructor.
 * The form holds TextViews for the first and last name and bare EditTexts for nidInput and
 * birthDateInput. The other text fields are TextInputLayout and EditText pairs, followed by three
 * BottomSheetItemSelectorLayout pickers and the submit button. One missing view anywhere stops
 * binding with a NullPointerException that names it.
 */
package ir.dradevo.kilid.cheque.databinding;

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
import ir.dradevo.kilid.cheque.R;
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout;

/**
 * View binding for {@code res/layout/fragment_generate_digital_sign.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentGenerateDigitalSignBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind() only after all 26 children are found, so a wrong root
     * type surfaces as ClassCastException late in binding.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * TextView rather than EditText, so this and lastNameView are views whose text callers set,
     * unlike the input fields that follow.
     */
    @NonNull
    public final TextView firstNameView;

    @NonNull
    public final TextView lastNameView;

    /**
     * nidInput and birthDateInput have no TextInputLayout field, so an error or hint for them can
     * only be set on the EditText itself.
     */
    @NonNull
    public final EditText nidInput;

    @NonNull
    public final EditText birthDateInput;

    /**
     * Each TextInputLayout field is paired by name with the EditText field after it; the
     * TextInputLayout is where setError and hints go, and the EditText holds the typed text.
     */
    @NonNull
    public final TextInputLayout shahabCodeLayout;

    @NonNull
    public final EditText shahabCodeInput;

    @NonNull
    public final TextInputLayout enFirstNameLayout;

    @NonNull
    public final EditText enFirstNameInput;

    @NonNull
    public final TextInputLayout enLastNameLayout;

    @NonNull
    public final EditText enLastNameInput;

    @NonNull
    public final TextInputLayout fatherNameLayout;

    @NonNull
    public final EditText fatherNameInput;

    /**
     * The three selectors use the custom BottomSheetItemSelectorLayout type; bind() casts to it,
     * so another widget class under these IDs breaks binding with ClassCastException.
     */
    @NonNull
    public final BottomSheetItemSelectorLayout genderSelector;

    @NonNull
    public final BottomSheetItemSelectorLayout stateSelector;

    @NonNull
    public final BottomSheetItemSelectorLayout citySelector;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    @NonNull
    public final EditText postalCodeInput;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextInputLayout postalAddressLayout;

    @NonNull
    public final EditText postalAddressInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextInputLayout jobTitleLayout;

    @NonNull
    public final EditText jobTitleInput;

    /**
     * The last view bind() checks, so it is reached only if every form view before it exists.
     */
    @NonNull
    public final Button submitButton;

    /**
     * Private, and its 27 parameters follow the field order; bind() must pass its arguments in
     * that order, and because most neighbours share a type, swapping two of them would still
     * compile.
     */
    private FragmentGenerateDigitalSignBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView firstNameView, @NonNull TextView lastNameView, @NonNull EditText nidInput, @NonNull EditText birthDateInput, @NonNull TextInputLayout shahabCodeLayout, @NonNull EditText shahabCodeInput, @NonNull TextInputLayout enFirstNameLayout, @NonNull EditText enFirstNameInput, @NonNull TextInputLayout enLastNameLayout, @NonNull EditText enLastNameInput, @NonNull TextInputLayout fatherNameLayout, @NonNull EditText fatherNameInput, @NonNull BottomSheetItemSelectorLayout genderSelector, @NonNull BottomSheetItemSelectorLayout stateSelector, @NonNull BottomSheetItemSelectorLayout citySelector, @NonNull TextInputLayout postalCodeLayout, @NonNull EditText postalCodeInput, @NonNull TextInputLayout phoneLayout, @NonNull EditText phoneInput, @NonNull TextInputLayout postalAddressLayout, @NonNull EditText postalAddressInput, @NonNull TextInputLayout emailLayout, @NonNull EditText emailInput, @NonNull TextInputLayout jobTitleLayout, @NonNull EditText jobTitleInput, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.firstNameView = firstNameView;
        this.lastNameView = lastNameView;
        this.nidInput = nidInput;
        this.birthDateInput = birthDateInput;
        this.shahabCodeLayout = shahabCodeLayout;
        this.shahabCodeInput = shahabCodeInput;
        this.enFirstNameLayout = enFirstNameLayout;
        this.enFirstNameInput = enFirstNameInput;
        this.enLastNameLayout = enLastNameLayout;
        this.enLastNameInput = enLastNameInput;
        this.fatherNameLayout = fatherNameLayout;
        this.fatherNameInput = fatherNameInput;
        this.genderSelector = genderSelector;
        this.stateSelector = stateSelector;
        this.citySelector = citySelector;
        this.postalCodeLayout = postalCodeLayout;
        this.postalCodeInput = postalCodeInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.postalAddressLayout = postalAddressLayout;
        this.postalAddressInput = postalAddressInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.jobTitleLayout = jobTitleLayout;
        this.jobTitleInput = jobTitleInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Covariant override: returns the CoordinatorLayout root so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentGenerateDigitalSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerateDigitalSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the form's root for bind();
        // parent only supplies layout params, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_generate_digital_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenerateDigitalSignBinding bind(@NonNull View rootView) {
        // id is declared before the labelled block so its last value survives a break and names
        // the view that was not found.
        int id;
        missingId: {
            id = R.id.firstNameView;
            // findChildViewById returns null when no view under rootView has the ID, and the null
            // check then breaks out to the error path.
            TextView firstNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstNameView == null) {
                break missingId;
            }
            id = R.id.lastNameView;
            TextView lastNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastNameView == null) {
                break missingId;
            }
            id = R.id.nidInput;
            EditText nidInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nidInput == null) {
                break missingId;
            }
            id = R.id.birthDateInput;
            EditText birthDateInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (birthDateInput == null) {
                break missingId;
            }
            // Each TextInputLayout is looked up before its EditText, so when a whole field block
            // is missing from the XML, the error names the layout's ID.
            id = R.id.shahabCodeLayout;
            TextInputLayout shahabCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (shahabCodeLayout == null) {
                break missingId;
            }
            id = R.id.shahabCodeInput;
            EditText shahabCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (shahabCodeInput == null) {
                break missingId;
            }
            id = R.id.enFirstNameLayout;
            TextInputLayout enFirstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (enFirstNameLayout == null) {
                break missingId;
            }
            id = R.id.enFirstNameInput;
            EditText enFirstNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (enFirstNameInput == null) {
                break missingId;
            }
            id = R.id.enLastNameLayout;
            TextInputLayout enLastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (enLastNameLayout == null) {
                break missingId;
            }
            id = R.id.enLastNameInput;
            EditText enLastNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (enLastNameInput == null) {
                break missingId;
            }
            id = R.id.fatherNameLayout;
            TextInputLayout fatherNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fatherNameLayout == null) {
                break missingId;
            }
            id = R.id.fatherNameInput;
            EditText fatherNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (fatherNameInput == null) {
                break missingId;
            }
            id = R.id.genderSelector;
            // The cast needs a BottomSheetItemSelectorLayout, or a subclass of it, in the XML.
            BottomSheetItemSelectorLayout genderSelector = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (genderSelector == null) {
                break missingId;
            }
            id = R.id.stateSelector;
            BottomSheetItemSelectorLayout stateSelector = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateSelector == null) {
                break missingId;
            }
            // Example: a layout lacking citySelector passes the first 14 lookups, leaves id at
            // R.id.citySelector and throws with that name; postalCodeLayout and the rest are never
            // looked up.
            id = R.id.citySelector;
            BottomSheetItemSelectorLayout citySelector = (BottomSheetItemSelectorLayout) ViewBindings.findChildViewById(rootView, id);
            if (citySelector == null) {
                break missingId;
            }
            id = R.id.postalCodeLayout;
            TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeLayout == null) {
                break missingId;
            }
            id = R.id.postalCodeInput;
            EditText postalCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeInput == null) {
                break missingId;
            }
            id = R.id.phoneLayout;
            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.phoneInput;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.postalAddressLayout;
            TextInputLayout postalAddressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postalAddressLayout == null) {
                break missingId;
            }
            id = R.id.postalAddressInput;
            EditText postalAddressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (postalAddressInput == null) {
                break missingId;
            }
            id = R.id.emailLayout;
            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.emailInput;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.jobTitleLayout;
            TextInputLayout jobTitleLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (jobTitleLayout == null) {
                break missingId;
            }
            id = R.id.jobTitleInput;
            EditText jobTitleInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (jobTitleInput == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all 26 lookups returned views.
            return new FragmentGenerateDigitalSignBinding((CoordinatorLayout) rootView, firstNameView, lastNameView, nidInput, birthDateInput, shahabCodeLayout, shahabCodeInput, enFirstNameLayout, enFirstNameInput, enLastNameLayout, enLastNameInput, fatherNameLayout, fatherNameInput, genderSelector, stateSelector, citySelector, postalCodeLayout, postalCodeInput, phoneLayout, phoneInput, postalAddressLayout, postalAddressInput, emailLayout, emailInput, jobTitleLayout, jobTitleInput, submitButton);
        }
        // getResourceName turns the integer ID back into package:type/entry text, so the message
        // ends with, for instance, id/jobTitleInput when only that input is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
