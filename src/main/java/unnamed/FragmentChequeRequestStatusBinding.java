/*
 * Binds a status screen holding a list, a text named as its empty message, and a button for a new
 * request. The inflate overloads build the layout and pass it to bind, which checks the three ids.
 * The constructor runs only when all of them exist, so the list and the message are always both
 * present. Showing or hiding either one is left to the caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_cheque_request_status.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChequeRequestStatusBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The field name is the camel-case form of id chequebook_status_recycler_view;
     * FragmentChequebookListBinding looks up the same id name in its own layout.
     */
    @NonNull
    public final RecyclerView chequebookStatusRecyclerView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final Button newRequestButton;

    private FragmentChequeRequestStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView chequebookStatusRecyclerView, @NonNull TextView emptyMessage, @NonNull Button newRequestButton) {
        this.rootView = rootView;
        this.chequebookStatusRecyclerView = chequebookStatusRecyclerView;
        this.emptyMessage = emptyMessage;
        this.newRequestButton = newRequestButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeRequestStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; addView then attaches only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cheque_request_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeRequestStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if the list is absent the error names
            // chequebook_status_recycler_view even when the other two are missing as well.
            id = R.id.chequebook_status_recycler_view;
            RecyclerView chequebookStatusRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chequebookStatusRecyclerView == null) {
                break missingId;
            }
            id = R.id.emptyMessage;
            TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }
            id = R.id.newRequestButton;
            Button newRequestButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (newRequestButton == null) {
                break missingId;
            }
            // All three views were found; the root cast here throws ClassCastException for a root
            // that is not a CoordinatorLayout.
            return new FragmentChequeRequestStatusBinding((CoordinatorLayout) rootView, chequebookStatusRecyclerView, emptyMessage, newRequestButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
