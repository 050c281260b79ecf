/*
 * Wraps fragment_root, whose only bound view is its FrameLayout root. Both inflate overloads end
 * in bind, which looks up no child ids and only checks and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code res/layout/fragment_root.xml}, written by hand in the style of the generated
 * ones. bind() looks the views up in order; the first one missing stops it and is named in the
 * NullPointerException.
 */
public final class FragmentRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private FragmentRootBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned root is the FrameLayout and not parent;
        // attaching happens below only when asked for.
        View root = inflater.inflate(R.layout.fragment_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRootBinding bind(@NonNull View rootView) {
        // With no children to look up, bind fails in only two ways: on a null root, through this
        // check, or with ClassCastException when the root is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentRootBinding((FrameLayout) rootView);
    }
}
