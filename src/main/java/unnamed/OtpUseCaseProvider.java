/*
 * Koin definition function that builds an OtpUseCase over ChequeService. ModuleConfig registers it
 * as a singleton shared by the create view model and both transfer view models.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OtpUseCaseProvider extends Lambda<OtpUseCase> implements Function2<Scope, ParametersHolder, OtpUseCase> {
    public static final OtpUseCaseProvider INSTANCE = new OtpUseCaseProvider();

    public OtpUseCaseProvider() {
        super(2);
    }

    @Override
    public final OtpUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reflection.getOrCreateKotlinClass yields the KClass for ChequeService, the same key the
        // other providers build with getKotlinClass.
        return new OtpUseCase((ChequeService) single.get(Reflection.getOrCreateKotlinClass(ChequeService.class), null, null));
    }
}
