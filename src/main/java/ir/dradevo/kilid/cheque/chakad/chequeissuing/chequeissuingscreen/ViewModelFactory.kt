/*
 * Creates the screen's ChequeIssuingViewModel through Koin when invoked. The store owner and
 * extras are fetched from their providers at call time, so they can be supplied lazily. When no
 * extras provider is given, the fragment's default creation extras are used. The qualifier and
 * parameters pass through to Koin unchanged.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.ChequeIssuingViewModel

/**
 * The opt-in covers the Koin internal API used in invoke.
 */
@OptIn(KoinInternalApi::class)
class ViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> ChequeIssuingViewModel {

    // Resolves the view model through Koin within the fragment's scope.
    override fun invoke(): ChequeIssuingViewModel = with(fragment) {
        resolveViewModel(
            vmClass = ChequeIssuingViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(),
            parameters = parametersProvider
        )
    }

}
