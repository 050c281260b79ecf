/*
 * Turns the fragment_cheque_list layout into a typed holder of its root CoordinatorLayout, a
 * nested LayoutChequeBookDetailsBinding and the cheque number RecyclerView. Both inflate overloads
 * end in bind, and only bind finds views, so a binding exists only once every required view has
 * been found. The fields are final and set once in the private constructor.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.databinding.LayoutChequeBookDetailsBinding;

/**
 * View binding for {@code res/layout/fragment_cheque_list.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LayoutChequeBookDetailsBinding chequeBookDetails;

    @NonNull
    public final RecyclerView chequeNumberList;

    private FragmentChequeListBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutChequeBookDetailsBinding chequeBookDetails, @NonNull RecyclerView chequeNumberList) {
        this.rootView = rootView;
        this.chequeBookDetails = chequeBookDetails;
        this.chequeNumberList = chequeNumberList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so the view is added below only on request. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_cheque_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chequeBookDetails;
            // The included layout's root is found first and only then handed to the nested
            // binding, so that binding works inside this subtree and not the whole fragment.
            View chequeBookDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (chequeBookDetailsView == null) {
                break missingId;
            }
            LayoutChequeBookDetailsBinding chequeBookDetails = LayoutChequeBookDetailsBinding.bind(chequeBookDetailsView);
            id = R.id.chequeNumberList;
            RecyclerView chequeNumberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chequeNumberList == null) {
                break missingId;
            }
            return new FragmentChequeListBinding((CoordinatorLayout) rootView, chequeBookDetails, chequeNumberList);
        }
        // Reached only through a break. At that point id still holds the lookup that failed, for
        // example R.id.chequeNumberList when the list is absent, and it is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
