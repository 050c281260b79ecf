/*
 * Binds a screen with title and value text pairs for name, current account number and date, plus a
 * count-and-type text, a ToggleSwitch, two RecyclerViews and an empty-message text. bind checks
 * the eleven ids one by one and calls the private constructor with all of them only at the end, so
 * a bound instance never lacks any of them. Both inflate overloads end in bind, and getRoot
 * returns the root as a CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_chequesheet_list.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequesheetListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Each title view and its value view are separate fields found by separate ids, such as
     * nameTitle and name; a layout with only one view of a pair fails bind.
     */
    @NonNull
    public final TextView nameTitle;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView currentAccountNumberTitle;

    @NonNull
    public final TextView currentAccountNumber;

    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView sheetCountAndType;

    /**
     * Typed as ToggleSwitch; a view under id toggleButton of another class fails the cast in bind
     * with ClassCastException.
     */
    @NonNull
    public final ToggleSwitch toggleButton;

    /**
     * Two lists are bound side by side, and both are required, so neither can be dropped from the
     * layout without bind throwing.
     */
    @NonNull
    public final RecyclerView chequesheetRecyclerView;

    @NonNull
    public final RecyclerView chequesheetRecyclerView2;

    @NonNull
    public final TextView emptyMessage;

    /**
     * Twelve parameters, ten of them TextViews or RecyclerViews of repeated types; bind passes
     * them in field order, and swapping two same-typed arguments would still compile.
     */
    private FragmentChequesheetListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView nameTitle, @NonNull TextView name, @NonNull TextView currentAccountNumberTitle, @NonNull TextView currentAccountNumber, @NonNull TextView dateTitle, @NonNull TextView date, @NonNull TextView sheetCountAndType, @NonNull ToggleSwitch toggleButton, @NonNull RecyclerView chequesheetRecyclerView, @NonNull RecyclerView chequesheetRecyclerView2, @NonNull TextView emptyMessage) {
        this.rootView = rootView;
        this.nameTitle = nameTitle;
        this.name = name;
        this.currentAccountNumberTitle = currentAccountNumberTitle;
        this.currentAccountNumber = currentAccountNumber;
        this.dateTitle = dateTitle;
        this.date = date;
        this.sheetCountAndType = sheetCountAndType;
        this.toggleButton = toggleButton;
        this.chequesheetRecyclerView = chequesheetRecyclerView;
        this.chequesheetRecyclerView2 = chequesheetRecyclerView2;
        this.emptyMessage = emptyMessage;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequesheetListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequesheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; addView attaches on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chequesheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequesheetListBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in field order and stop at the first null. For example, if only the
        // second RecyclerView is missing, the nine views before it are found and the error names
        // chequesheet_recycler_view_2.
        missingId: {
            id = R.id.nameTitle;
            TextView nameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTitle == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // Id names mix snake case and camel case, and field names use the camel-case form; for
            // example, current_account_number_title becomes currentAccountNumberTitle.
            id = R.id.current_account_number_title;
            TextView currentAccountNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentAccountNumberTitle == null) {
                break missingId;
            }
            id = R.id.current_account_number;
            TextView currentAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentAccountNumber == null) {
                break missingId;
            }
            id = R.id.dateTitle;
            TextView dateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.sheetCountAndType;
            TextView sheetCountAndType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sheetCountAndType == null) {
                break missingId;
            }
            id = R.id.toggleButton;
            ToggleSwitch toggleButton = (ToggleSwitch) ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }
            id = R.id.chequesheet_recycler_view;
            RecyclerView chequesheetRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chequesheetRecyclerView == null) {
                break missingId;
            }
            // The field name appends the trailing 2 directly: chequesheet_recycler_view_2 becomes
            // chequesheetRecyclerView2.
            id = R.id.chequesheet_recycler_view_2;
            RecyclerView chequesheetRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chequesheetRecyclerView2 == null) {
                break missingId;
            }
            id = R.id.emptyMessage;
            TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }
            // Reached only once all eleven children are non-null; the root cast is the last check
            // and throws ClassCastException for a root that is not a CoordinatorLayout.
            return new FragmentChequesheetListBinding((CoordinatorLayout) rootView, nameTitle, name, currentAccountNumberTitle, currentAccountNumber, dateTitle, date, sheetCountAndType, toggleButton, chequesheetRecyclerView, chequesheetRecyclerView2, emptyMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
