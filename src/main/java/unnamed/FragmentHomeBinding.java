/*
 * Binds the home layout: a menu view, a swipe-to-refresh container, a ViewPager2 slider with its
 * dots indicator and a LinearLayout of items, all under a CoordinatorLayout. inflate produces the
 * tree and passes it to bind. bind finds the five children in a fixed order and returns a binding,
 * or throws naming the first id it cannot find. The fields are final and filled only from bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for {@code res/layout/fragment_home.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Kept as a plain View; bind does not cast it, so any view type with the id menu is accepted.
     */
    @NonNull
    public final View menu;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ViewPager2 slider;

    /**
     * A DotsIndicator from the viewpagerdotsindicator library. bind finds it under the id
     * dots_indicator, which is spelled differently from the field.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final LinearLayout items;

    /**
     * Private, so a binding only exists after bind has checked all five views for null.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View menu, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager2 slider, @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout items) {
        this.rootView = rootView;
        this.menu = menu;
        this.swipeRefresh = swipeRefresh;
        this.slider = slider;
        this.dotsIndicator = dotsIndicator;
        this.items = items;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the inflated root itself; the parent argument is there for layout
        // params only.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before the lookup, so a break out of this block carries the
        // failing id to the message below.
        missingId: {
            id = R.id.menu;
            View menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.slider;
            ViewPager2 slider = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            // The id is snake case while the field is camel case, so a search by field name will
            // not find this id in the layout.
            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }
            id = R.id.items;
            LinearLayout items = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }
            // A layout root that is not a CoordinatorLayout fails this cast with
            // ClassCastException.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, menu, swipeRefresh, slider, dotsIndicator, items);
        }
        // Order fixes what is reported: if slider and items were both absent, menu and
        // swipeRefresh are found, the slider check breaks out, and the message ends in
        // "<package>:id/slider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
