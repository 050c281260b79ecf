/*
 * Pairs a memberless interface with an implementation that only keeps the service and store it
 * receives.
 */
package unnamed

/**
 * Bound in the app module (ModuleDefinitions, built by SettingsRepositoryFactory over ChequeService2
 * and a LocalStore); the present screens call none of its members.
 */
interface AccountInfoProvider

class AccountInfoProviderImpl(
    private val api: ChequeService2,
    private val localStore: LocalStore
) : AccountInfoProvider
