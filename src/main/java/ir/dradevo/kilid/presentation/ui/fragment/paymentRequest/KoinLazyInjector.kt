/*
 * Resolves a PaymentRequestRepository from the Koin container reachable through the given
 * ComponentCallbacks each time it is invoked, passing along the optional qualifier and parameter
 * definition. Because it is a () -> PaymentRequestRepository, it can stand wherever a supplier
 * function is expected.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.PaymentRequestRepository

class KoinLazyInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PaymentRequestRepository {
    override fun invoke(): PaymentRequestRepository {
        // A new lookup runs on every call, so whether repeated calls return one instance depends
        // on how the repository is declared in Koin.
        return callbacks.getKoin().get(
            PaymentRequestRepository::class,
            qualifier,
            parameters
        )
    }
}
