/*
 * Koin definition lambda that builds the BadgeRepository singleton by wrapping the scope's
 * BadgeService in a BadgeRepositoryImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdapterFactory extends Lambda implements Function2 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(2);
    }

    public final BadgeRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // BadgeService is itself a cached singleton made by RemoteSourceFactory from
        // PaymentRestClient, so the first call here may create that whole chain.
        return new BadgeRepositoryImpl((BadgeService) single.get(Reflection.getOrCreateKotlinClass(BadgeService.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
