package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel

/**
 * Needs the internal-API opt-in to call resolveViewModel.
 */
@OptIn(KoinInternalApi::class)
class OtpViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CartableViewModel> {
    override fun invoke(): CartableViewModel {
        // The owner supplied here fixes the lifetime and sharing scope of the CartableViewModel.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Fall back to the fragment's own extras when none are supplied
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // With a null key, every request against the same store returns the same CartableViewModel.
        return resolveViewModel(
            CartableViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
