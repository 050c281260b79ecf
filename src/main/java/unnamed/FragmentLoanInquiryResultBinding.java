/*
 * Gives typed access to the three views of the loan inquiry result layout. inflate builds the tree
 * and hands its root to bind. bind looks up the list, the empty-state block and the button, then
 * passes them with the CoordinatorLayout root to the private constructor. Each call produces a new
 * binding for its own root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_loan_inquiry_result.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentLoanInquiryResultBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Looked up under R.id.listResult. bind throws ClassCastException if that view is not a
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView listResult;

    @NonNull
    public final LinearLayoutCompat emptyMessage;

    /**
     * Looked up under the id R.id.confitmButton. The field name and the id are spelled
     * differently, so a search for one will not find the other.
     */
    @NonNull
    public final Button confirmButton;

    private FragmentLoanInquiryResultBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView listResult, @NonNull LinearLayoutCompat emptyMessage, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.listResult = listResult;
        this.emptyMessage = emptyMessage;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoanInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanInquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached because attaching through LayoutInflater would return the parent
        // rather than the new root, which bind needs. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_loan_inquiry_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoanInquiryResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listResult;
            RecyclerView listResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listResult == null) {
                break missingId;
            }
            id = R.id.emptyMessage;
            LinearLayoutCompat emptyMessage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.confitmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // rootView must be a CoordinatorLayout, or this cast throws ClassCastException even
            // though all three lookups passed.
            return new FragmentLoanInquiryResultBinding((CoordinatorLayout) rootView, listResult, emptyMessage, confirmButton);
        }
        // id holds the last id tried. For example, if the list was found but the empty-state block
        // was not, id is R.id.emptyMessage and getResourceName turns it into
        // "package:id/emptyMessage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
