/*
 * Inflates or wraps the onboarding screen's layout and returns one object holding its
 * ConstraintLayout root, a ViewPager, a DotsIndicator and the done, understand and next buttons.
 * Both inflate overloads end in bind, and bind is the only place an instance is built. Callers
 * either inflate a new tree or bind one inflated elsewhere, then read the final fields, which keep
 * pointing at the same views for the life of the binding.
 */
package ir.dradevo.kilid.cheque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import ir.dradevo.kilid.cheque.R;

/**
 * View binding for {@code res/layout/fragment_chakad_onboarding.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentChakadOnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final Button done;

    @NonNull
    public final Button understand;

    @NonNull
    public final Button next;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private FragmentChakadOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull DotsIndicator indicator, @NonNull Button done, @NonNull Button understand, @NonNull Button next) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.done = done;
        this.understand = understand;
        this.next = next;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChakadOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChakadOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here, and attaching is done by hand below, so a non-null parent
        // still supplies layout params for the root. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_chakad_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChakadOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so after a break id names exactly the view
        // that was not found. The block label and the later String local are both called
        // missingId, but they live in separate namespaces.
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.indicator;
            DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.done;
            Button done = (Button) ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }
            id = R.id.understand;
            Button understand = (Button) ViewBindings.findChildViewById(rootView, id);
            if (understand == null) {
                break missingId;
            }
            id = R.id.next;
            Button next = (Button) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
            // The cast to ConstraintLayout runs only after all five children are found, so a root
            // of another type fails with a ClassCastException rather than the missing-view
            // message.
            return new FragmentChakadOnboardingBinding((ConstraintLayout) rootView, viewPager, indicator, done, understand, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
