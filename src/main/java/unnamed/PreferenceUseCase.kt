package unnamed

/**
 * Use case of the cheque module (ModuleConfig via PreferenceUseCaseProvider), handed to some cheque
 * view-model factories; the present code calls none of its members.
 */
class PreferenceUseCase(private val dataSource: PreferenceDataSource)

/** Source PreferenceUseCase is built with; nothing binds or calls it in the present code. */
interface PreferenceDataSource
