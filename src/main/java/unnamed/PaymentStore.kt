/*
 * Declares an empty PaymentStore interface and its one implementation, which holds a
 * PaymentRestClient and has an empty body.
 */
package unnamed

/**
 * Bound in the app module (ModuleDefinitions, built by ProfileStoreFactory over PaymentRestClient);
 * the present screens call none of its members.
 */
interface PaymentStore

class PaymentStoreImpl(private val restClient: PaymentRestClient) : PaymentStore
