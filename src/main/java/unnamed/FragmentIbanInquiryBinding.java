/*
 * Binds the IBAN inquiry layout: hint texts, two inputs, an inquiry button and a result area of
 * label and value texts plus a bank button, under a CoordinatorLayout. inflate creates the tree
 * and calls bind. bind resolves fifteen ids in a fixed order and either builds the binding or
 * throws naming the first id it cannot find. The one-letter field names do not follow the ids, so
 * bind is the only place that shows which view each field holds.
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
import com.google.android.material.button.MaterialButton;

/**
 * View binding for {@code res/layout/fragment_iban_inquiry.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentIbanInquiryBinding implements ViewBinding {
    /**
     * Holds the view passed to bind after its cast, and getRoot returns it as is.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * b is found by iban_hint_title and f, below, by iban_hint_text.
     */
    @NonNull
    public final TextView b;

    @NonNull
    public final TextView f;

    /**
     * q comes from iban_input and g from description_input; both are cast to EditText.
     */
    @NonNull
    public final EditText q;

    @NonNull
    public final EditText g;

    /**
     * d comes from inquiry_button and is cast only to Button, while c comes from bank_button and
     * is cast to MaterialButton.
     */
    @NonNull
    public final Button d;

    /**
     * h comes from result_layout and is not cast, so any view type there is accepted.
     */
    @NonNull
    public final View h;

    /**
     * i through m are all TextViews. i comes from result_title, l and k from owner_name_label and
     * owner_name, p and o from number_label and number_value, j from bank_label, and n and m from
     * pay_id_label and pay_id.
     */
    @NonNull
    public final TextView i;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView p;

    @NonNull
    public final TextView o;

    @NonNull
    public final TextView j;

    @NonNull
    public final MaterialButton c;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView m;

    /**
     * Arguments arrive in bind's lookup order, which differs from alphabetical, so a new field
     * must be added at the same position here and in the constructor call in bind.
     */
    private FragmentIbanInquiryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView b, @NonNull TextView f, @NonNull EditText q, @NonNull EditText g, @NonNull Button d, @NonNull View h, @NonNull TextView i, @NonNull TextView l, @NonNull TextView k, @NonNull TextView p, @NonNull TextView o, @NonNull TextView j, @NonNull MaterialButton c, @NonNull TextView n, @NonNull TextView m) {
        this.rootView = rootView;
        this.b = b;
        this.f = f;
        this.q = q;
        this.g = g;
        this.d = d;
        this.h = h;
        this.i = i;
        this.l = l;
        this.k = k;
        this.p = p;
        this.o = o;
        this.j = j;
        this.c = c;
        this.n = n;
        this.m = m;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIbanInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no parent contributes layout params to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIbanInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the call returns the root rather than the parent, while the parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_iban_inquiry, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIbanInquiryBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten right before each of the fifteen lookups, so a break leaves it on the
        // id that failed.
        missingId: {
            id = R.id.iban_hint_title;
            TextView b = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.iban_hint_text;
            TextView f = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.iban_input;
            EditText q = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }
            id = R.id.description_input;
            EditText g = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.inquiry_button;
            Button d = (Button) ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.result_layout;
            View h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.result_title;
            TextView i = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.owner_name_label;
            TextView l = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.owner_name;
            TextView k = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }
            id = R.id.number_label;
            TextView p = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }
            id = R.id.number_value;
            TextView o = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.bank_label;
            TextView j = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.bank_button;
            MaterialButton c = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.pay_id_label;
            TextView n = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.pay_id;
            TextView m = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. A root that is not a CoordinatorLayout, or
            // a matching id on a view of another type, throws ClassCastException instead.
            return new FragmentIbanInquiryBinding((CoordinatorLayout) rootView, b, f, q, g, d, h, i, l, k, p, o, j, c, n, m);
        }
        // If the result area lacked pay_id_label, the fourteen earlier lookups would succeed, the
        // n check would break out, and the message would end in "<package>:id/pay_id_label".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
