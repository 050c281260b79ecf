/*
 * Declares an empty interface and an implementation that holds the cheque service but adds no
 * members.
 */
package unnamed

/**
 * Bound in the app module (ModuleDefinitions, built by ServiceClientFactory over ChequeService2);
 * the present screens call none of its members (the signed key calls go through AuthRepository).
 */
interface SignatureRepository

class SignatureRepositoryImpl(private val api: ChequeService2) : SignatureRepository
