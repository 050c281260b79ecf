package unnamed;

import androidx.fragment.app.Fragment;

public abstract class FragmentBindingKt {
    public static final FragmentViewBindingDelegate viewBinding(Fragment fragment, ApiCall viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate(fragment, viewBindingFactory);
    }
}
