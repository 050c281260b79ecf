/*
 * Binds the statement screen: a SwipeRefreshLayout, a message area with its TextView, and the
 * statement RecyclerView under a CoordinatorLayout root. inflate() builds the tree and bind()
 * checks the four ids in order, so a layout change that removes any of them fails at bind time
 * rather than when the view is first used. The holder keeps only these references; which of the
 * message or list is visible is left to its callers.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_statement.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentStatementBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Plain View, so any container class may carry message_layout without a cast failing.
     */
    @NonNull
    public final View messageLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView statementList;

    /**
     * Reached only from bind() after all four lookups succeed, so no field is null.
     */
    private FragmentStatementBinding(@NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View messageLayout, @NonNull TextView messageText, @NonNull RecyclerView statementList) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.statementList = statementList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind() always gets the layout root; with attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatementBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the error path after the block; only all four passing reaches
        // the return.
        missingId: {
            id = R.id.swipeRefresh;
            // A view under swipeRefresh of another class throws ClassCastException here, not the
            // missing-view error.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.message_layout;
            View messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }
            id = R.id.message_text;
            // message_text is also the id used by the root-or-emulator binding; that is harmless
            // because bind() searches only the tree it is given.
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.statement_list;
            RecyclerView statementList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (statementList == null) {
                break missingId;
            }
            // The root cast runs after every child is found; a non-CoordinatorLayout root throws
            // ClassCastException.
            return new FragmentStatementBinding((CoordinatorLayout) rootView, swipeRefresh, messageLayout, messageText, statementList);
        }
        // Example: with swipeRefresh, message_layout and message_text present but statement_list
        // missing, id is R.id.statement_list and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
