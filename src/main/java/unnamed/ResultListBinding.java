/*
 * View binding for a result-list screen. bind finds a card, a confirm button, an empty-message
 * layout and a RecyclerView under a CoordinatorLayout root, in that order. The first view that is
 * missing ends the lookup with a NullPointerException naming its resource, so no partially filled
 * binding is returned.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultListBinding implements ViewBinding {
    public final CardView cardView;
    public final MaterialButton confitmButton;
    public final LinearLayoutCompat emptyMessage;
    public final RecyclerView listResult;
    public final CoordinatorLayout root;

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    public ResultListBinding(CoordinatorLayout coordinatorLayout, CardView cardView, MaterialButton materialButton, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.root = coordinatorLayout;
        this.cardView = cardView;
        this.confitmButton = materialButton;
        this.emptyMessage = linearLayoutCompat;
        this.listResult = recyclerView;
    }

    public static ResultListBinding bind(View view) {
        // i is updated before each lookup, so the failure message names the id that came back
        // null.
        int i = ViewIds.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = ViewIds.confitmButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = ViewIds.emptyMessage;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayoutCompat != null) {
                    i = ViewIds.listResult;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The root is cast to CoordinatorLayout without a check, so a root of
                        // another type fails with ClassCastException.
                        return new ResultListBinding((CoordinatorLayout) view, cardView, materialButton, linearLayoutCompat, recyclerView);
                    }
                }
            }
        }
        // Reached only after a failed lookup. The numeric id is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
