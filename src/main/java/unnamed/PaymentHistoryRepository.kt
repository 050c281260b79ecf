/*
 * Declares an empty interface and an implementation that only holds a PaymentRestClient, so the
 * binding offers no calls.
 */
package unnamed

/**
 * Bound in the app module (ModuleDefinitions, built by RepositoryFactory over PaymentRestClient);
 * the present screens call none of its members (payment-request history goes through
 * PaymentRequestRepository).
 */
interface PaymentHistoryRepository

class PaymentHistoryRepositoryImpl(private val restClient: PaymentRestClient) : PaymentHistoryRepository
