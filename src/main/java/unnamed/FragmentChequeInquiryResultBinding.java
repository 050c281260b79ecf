/*
 * Binds a result screen made of one scrolling list and a submit button to typed final fields. Both
 * inflate overloads finish in bind, which checks body before btnSubmit and only then constructs
 * the instance, so a partly filled binding can never exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_cheque_inquiry_result.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeInquiryResultBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The list view found under id body; the field name copies that id unchanged.
     */
    @NonNull
    public final RecyclerView body;

    @NonNull
    public final Button btnSubmit;

    private FragmentChequeInquiryResultBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView body, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.body = body;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no layout params from a container until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeInquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cheque_inquiry_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeInquiryResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first: when both views are absent, the message names body.
            id = R.id.body;
            RecyclerView body = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            // The cast to CoordinatorLayout happens only here, after both children were found.
            return new FragmentChequeInquiryResultBinding((CoordinatorLayout) rootView, body, btnSubmit);
        }
        // Reached only through a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
