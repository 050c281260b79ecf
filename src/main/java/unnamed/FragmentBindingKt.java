/*
 * Builds a FragmentViewBindingDelegate for a fragment from a binding factory, after checking that
 * neither argument is null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class FragmentBindingKt {
    public static final FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        // The fragment acts as the receiver, so a null fragment is reported under the name
        // "<this>".
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate(fragment, viewBindingFactory);
    }
}
