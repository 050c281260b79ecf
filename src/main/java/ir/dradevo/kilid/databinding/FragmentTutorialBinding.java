/*
 * Binds the tutorial screen: a ViewPager, a DotsIndicator from the viewpagerdotsindicator library,
 * and a finish button under a ConstraintLayout root. inflate() builds the tree and bind() checks
 * the three ids in order before building the holder. Connecting the indicator to the pager is not
 * done here; callers use the fields for that.
 */
package ir.dradevo.kilid.databinding;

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
import ir.dradevo.kilid.R;

/**
 * View binding for {@code res/layout/fragment_tutorial.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An androidx ViewPager, not ViewPager2; the cast in bind() requires this exact class or a
     * subclass.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final Button finishButton;

    /**
     * Private; bind() constructs it only after all lookups return non-null.
     */
    private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull DotsIndicator indicator, @NonNull Button finishButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.finishButton = finishButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false so bind() receives the layout root; attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit to the exception code.
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.indicator;
            // A view under indicator that is not a DotsIndicator throws ClassCastException rather
            // than the missing-view error.
            DotsIndicator indicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.finishButton;
            Button finishButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }
            // Unlike most bindings here, the root is cast to ConstraintLayout; a layout with
            // another root type fails at this cast.
            return new FragmentTutorialBinding((ConstraintLayout) rootView, viewPager, indicator, finishButton);
        }
        // If view_pager and indicator are found but finishButton is not, id is R.id.finishButton
        // and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
