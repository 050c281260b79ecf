/*
 * Binds the fragment_onboarding layout: a Lottie animation view, a ViewPager, a DotsIndicator and
 * a skip TextView under a ConstraintLayout root. inflate and bind follow the same path as the
 * other bindings. The four children are found in order, and bind fails on the first absent ID.
 */
package ir.dradevo.kilid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_onboarding.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * Unlike the CoordinatorLayout roots of the other bindings here, this root is cast to
     * ConstraintLayout. A layout with a different root class makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView onBoardingAnimation;

    @NonNull
    public final ViewPager onBoardingVP;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final TextView skipText;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView onBoardingAnimation, @NonNull ViewPager onBoardingVP, @NonNull DotsIndicator indicator, @NonNull TextView skipText) {
        this.rootView = rootView;
        this.onBoardingAnimation = onBoardingAnimation;
        this.onBoardingVP = onBoardingVP;
        this.indicator = indicator;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no layout params are built and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false in the inflater call so the returned view is the layout's root. If
        // attachToParent is true, the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Last ID tried; read by the exception code when a lookup breaks out.
        int id;
        missingId: {
            id = R.id.on_boarding_animation;
            // Found under on_boarding_animation, whose name differs from the field's.
            LottieAnimationView onBoardingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (onBoardingAnimation == null) {
                break missingId;
            }
            id = R.id.onBoardingVP;
            ViewPager onBoardingVP = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (onBoardingVP == null) {
                break missingId;
            }
            id = R.id.indicator;
            // The cast to DotsIndicator fails with ClassCastException if another class holds this
            // ID.
            DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.skipText;
            TextView skipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }
            // Reached only when all four lookups returned views. The root cast is done last.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, onBoardingAnimation, onBoardingVP, indicator, skipText);
        }
        // For example, a missing skipText gives "Missing required view with ID: " followed by the
        // package, ":id/" and skipText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
