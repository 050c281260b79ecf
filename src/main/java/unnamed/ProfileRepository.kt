/*
 * Declares an empty ProfileRepository interface and an implementation that holds a
 * PaymentRestClient and has an empty body.
 */
package unnamed

/**
 * Bound in the app module (ModuleDefinitions, built by ApiServiceFactory over PaymentRestClient);
 * the present screens call none of its members (the profile calls go through ApiRepository).
 */
interface ProfileRepository

class ProfileRepositoryImpl(private val restClient: PaymentRestClient) : ProfileRepository
