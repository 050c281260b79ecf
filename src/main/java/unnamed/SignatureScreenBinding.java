/*
 * Holds typed references to eleven child views of one layout, plus the CoordinatorLayout root they
 * sit under. bind looks up each child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all eleven are found does it
 * build the binding. Fields are final and set once by the constructor, and getRoot returns the
 * root as given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignatureScreenBinding implements ViewBinding {
    /**
     * The view given to bind, cast to CoordinatorLayout only after every child lookup has
     * succeeded.
     */
    public final CoordinatorLayout rootView;
    public final ImageView back;
    public final LinearLayout bottomHolders;
    public final MaterialButton cancelSign;
    public final MaterialButton hide;
    public final ImageView notification;
    public final MaterialButton reject;
    public final CardView scrollContent;
    public final NestedScrollView scrollView;
    public final MaterialButton sign;
    public final SwipeRefreshLayout swipeLayout;
    /**
     * This is the androidx Toolbar, so a platform Toolbar carrying the same id fails the cast in
     * bind.
     */
    public final Toolbar toolbar;

    /**
     * The parameter order matches the field order and the argument order in bind; adding a view
     * means changing all three together.
     */
    public SignatureScreenBinding(CoordinatorLayout coordinatorLayout,
                                  ImageView imageView,
                                  LinearLayout linearLayout,
                                  MaterialButton materialButton,
                                  MaterialButton materialButton2,
                                  ImageView imageView2,
                                  MaterialButton materialButton3,
                                  CardView cardView,
                                  NestedScrollView nestedScrollView,
                                  MaterialButton materialButton4,
                                  SwipeRefreshLayout swipeRefreshLayout,
                                  Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.back = imageView;
        this.bottomHolders = linearLayout;
        this.cancelSign = materialButton;
        this.hide = materialButton2;
        this.notification = imageView2;
        this.reject = materialButton3;
        this.scrollContent = cardView;
        this.scrollView = nestedScrollView;
        this.sign = materialButton4;
        this.swipeLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Lookups are nested, so each view is looked up only after every earlier one was found. i
     * always holds the id of the latest lookup, which is the one reported on failure.
     */
    public static SignatureScreenBinding bind(View view) {
        int i = ViewIds.back;
        // findChildViewById returns null when no view with this id exists under view, which ends
        // the chain; a view with the id but a different type fails the cast instead.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.bottom_holders;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds.cancel_sign;
                // cancel_sign, hide, reject and sign are all MaterialButtons, so a swapped id
                // still casts and binds without error.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = ViewIds.hide;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton2 != null) {
                        i = ViewIds.notification;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ViewIds.reject;
                            MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                            if (materialButton3 != null) {
                                i = ViewIds.scroll_content;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                if (cardView != null) {
                                    i = ViewIds.scroll_view;
                                    // scroll_content is looked up before scroll_view, so when both
                                    // are missing only scroll_content is reported.
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                                    if (nestedScrollView != null) {
                                        i = ViewIds.sign;
                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                        if (materialButton4 != null) {
                                            i = ViewIds.swipe_layout;
                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                            if (swipeRefreshLayout != null) {
                                                i = ViewIds.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                if (toolbar != null) {
                                                    // The cast of view comes last, so a root of another
                                                    // type throws ClassCastException rather than the
                                                    // missing-view error.
                                                    return new SignatureScreenBinding((CoordinatorLayout) view, imageView, linearLayout, materialButton, materialButton2, imageView2, materialButton3, cardView, nestedScrollView, materialButton4, swipeRefreshLayout, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null; the message ends with the resource name of i.
        // getResourceName throws Resources.NotFoundException if that id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same view object given to bind.
        return this.rootView;
    }
}
