package unnamed

/**
 * Local store AccountInfoProviderImpl is built with (SettingsRepositoryFactory); nothing binds or
 * calls it in the present code.
 */
interface LocalStore
