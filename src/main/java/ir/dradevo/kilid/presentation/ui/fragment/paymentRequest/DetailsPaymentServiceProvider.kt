/*
 * Supplies a PaymentRequestRepository on demand by resolving it from the receiver's Koin scope,
 * passing along an optional qualifier and an optional producer of injection parameters.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.PaymentRequestRepository

@OptIn(KoinInternalApi::class)
class DetailsPaymentServiceProvider(private val receiver: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<PaymentRequestRepository> {
    /**
     * Resolution happens on every invoke, so the scope of the receiver at call time decides the
     * instance.
     */
    @Override
    override fun invoke(): PaymentRequestRepository = receiver.getKoinScope().get(PaymentRequestRepository::class, qualifier, parameters)
}
