/*
 * Koin factory function creating a new DigitalSignatureViewModel per request over the singleton
 * DigitalSignatureRepository.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DigitalSignatureViewModelFactory extends Lambda<DigitalSignatureViewModel> implements Function2<Scope, ParametersHolder, DigitalSignatureViewModel> {
    public static final DigitalSignatureViewModelFactory INSTANCE = new DigitalSignatureViewModelFactory();

    public DigitalSignatureViewModelFactory() {
        super(2);
    }

    @Override
    public final DigitalSignatureViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository comes from DigitalSignatureRepositoryProvider and is the same object
        // DigitalCertGenerateViewModel gets. Its DigitalSignatureDataSource lookup runs when
        // whichever of the two is requested first.
        return new DigitalSignatureViewModel((DigitalSignatureRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(DigitalSignatureRepository.class), null, null));
    }
}
