/*
 * Koin definition function that wraps the scope's DigitalSignatureDataSource in a
 * DigitalSignatureRepository. ModuleConfig registers it as a singleton.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DigitalSignatureRepositoryProvider extends Lambda<DigitalSignatureRepository> implements Function2<Scope, ParametersHolder, DigitalSignatureRepository> {
    /**
     * Stateless instance passed to the bean definition.
     */
    public static final DigitalSignatureRepositoryProvider INSTANCE = new DigitalSignatureRepositoryProvider();

    public DigitalSignatureRepositoryProvider() {
        super(2);
    }

    @Override
    public final DigitalSignatureRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // DigitalSignatureDataSource is not declared in ModuleConfig. Once built, the repository
        // is shared by DigitalSignatureViewModel and DigitalCertGenerateViewModel.
        return new DigitalSignatureRepository((DigitalSignatureDataSource) single.get(JvmClassMappingKt.getKotlinClass(DigitalSignatureDataSource.class), null, null));
    }
}
