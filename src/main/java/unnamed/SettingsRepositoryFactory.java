/*
 * Koin definition lambda that builds the AccountInfoProvider singleton as an
 * AccountInfoProviderImpl over ChequeService2 and a LocalStore.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory extends Lambda implements Function2 {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    public final AccountInfoProvider invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ChequeService2 is resolved first. LocalStore is not defined by ModuleDefinitions, so the
        // second get succeeds only if the same Koin instance defines it; otherwise no provider is
        // built.
        return new AccountInfoProviderImpl((ChequeService2) single.get(Reflection.getOrCreateKotlinClass(ChequeService2.class), null, null), (LocalStore) single.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
