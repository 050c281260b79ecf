/*
 * Builds a PaymentRequestViewModel through Koin when invoked. It gets a ViewModelStore from the
 * owner producer, chooses creation extras, and hands both to resolveViewModel together with the
 * qualifier, parameters and the fragment's Koin scope.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.PaymentRequestViewModel

@OptIn(KoinInternalApi::class)
class PaymentRequestViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<PaymentRequestViewModel> {
    override fun invoke(): PaymentRequestViewModel {
        // The owner returned here fixes which store holds the view model, and so how long it lives
        // and who shares it.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Fall back to the fragment's own extras when none are supplied
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // With a null key, the view model is keyed by its type and qualifier, so repeated calls
        // against the same store return the cached instance.
        return resolveViewModel(
            PaymentRequestViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
