/*
 * Resolves ChequeTransferViewModel through Koin each time it is invoked, using the store of the
 * owner from ownerProducer and the fragment's Koin scope.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.ChequeTransferViewModel

@OptIn(KoinInternalApi::class)
class ViewModelProvider(
    public val fragment: Fragment,
    public val qualifier: Qualifier?,
    public val ownerProducer: () -> ViewModelStoreOwner,
    public val extrasProducer: (() -> CreationExtras)?,
    public val parameters: ParametersDefinition?
) : () -> ChequeTransferViewModel {
    override fun invoke(): ChequeTransferViewModel {
        // The owner is only requested at invoke time, so it can be an owner other than this
        // fragment.
        val viewModelStore = ownerProducer().viewModelStore
        // Creation extras fall back to the fragment's defaults only when no extrasProducer was
        // given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The qualifier and parameters are forwarded unchanged to select and construct the view
        // model.
        return resolveViewModel(
            ChequeTransferViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
