/*
 * Koin factory function that builds a DigitalCertGenerateViewModel per request from three scope
 * lookups plus the Android Application held by Koin. Each request reruns all four lookups.
 */
package unnamed;

import ir.dradevo.kilid.cheque.chakad.digitalcert.generate.DigitalCertGenerateViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class DigitalCertViewModelFactory extends Lambda<DigitalCertGenerateViewModel> implements Function2<Scope, ParametersHolder, DigitalCertGenerateViewModel> {
    /**
     * Stateless shared instance for ModuleConfig's bean definition.
     */
    public static final DigitalCertViewModelFactory INSTANCE = new DigitalCertViewModelFactory();

    public DigitalCertViewModelFactory() {
        super(2);
    }

    /**
     * The signature repository is this module's singleton; the preference and chakad use cases
     * come from ServiceModules.
     */
    @Override
    public final DigitalCertGenerateViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The null checks precede every lookup, so a null scope fails before any dependency is
        // built.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication reads the Application that Koin was started with through
        // androidContext, and fails if none was given. The DigitalSignatureRepository passed first
        // is the same singleton that DigitalSignatureViewModel receives.
        return new DigitalCertGenerateViewModel((DigitalSignatureRepository) viewModel.get(JvmClassMappingKt.getKotlinClass(DigitalSignatureRepository.class), null, null), (SharedPrefUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(SharedPrefUseCase.class), null, null), (ChakadUseCase) viewModel.get(JvmClassMappingKt.getKotlinClass(ChakadUseCase.class), null, null), ModuleExtKt.androidApplication(viewModel));
    }
}
