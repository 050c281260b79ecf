/*
 * Each class stores its constructor arguments in private properties and declares nothing else, so
 * building one has no effect beyond keeping those references. The interfaces declare no members,
 * so any object can implement them and nothing can be called through them.
 */
package unnamed

/*
 * Cheque data sources and stores the cheque module binds (ModuleConfig, built by the
 * *DataSourceProvider / *RepositoryProvider files) for the view models of ChequeViewModels.kt.
 * No screen of the present code reaches them, so each holds only what its definition passes in.
 */

class ChakadDetailDataSource(private val chequeService: ChequeService)

/**
 * Every data source here takes the same ChequeService type, so one service instance can be passed
 * to all of them.
 */
class ChakadSignDataSource(private val chequeService: ChequeService)

class ChakadTransferDataSource(private val chequeService: ChequeService)

class ChequeBlockDataSource(private val chequeService: ChequeService)

class ChequeCardDataSource(private val chequeService: ChequeService)

class ChequeCustomerDataSource(private val chequeService: ChequeService)

class ChequeDepositDataSource(private val chequeService: ChequeService)

class ChequeDetailDataSource(private val chequeService: ChequeService)

class ChequeInquiryDataSource(private val chequeService: ChequeService)

class ChequeLookupDataSource(private val chequeService: ChequeService)

class ChequeTrackingDataSource(private val chequeService: ChequeService)

class ChequeTransferDataSource(private val chequeService: ChequeService)

/**
 * Keeps the settings repository and the flavor side by side without combining them.
 */
class ChequeFlavorRepository(
    private val settingsRepository: ChequeSettingsRepository,
    private val flavor: Flavor
)

class ChequeSearchRepository(private val searchService: ChequeSearchService)

/** Settings source ChequeFlavorRepository is built with; nothing binds or calls it. */
interface ChequeSettingsRepository

/** Search service ChequeSearchRepository is built with; nothing binds or calls it. */
interface ChequeSearchService

/** Use case ChequeBatchViewModel is built with; nothing binds or calls it. */
interface BatchChequeUseCase

/** Store ChequeBatchViewModel is built with; nothing binds or calls it. */
interface BatchChequeRepository

/** File store ChequeBatchViewModel is built with; nothing binds or calls it. */
interface BatchFileStore

/** Date resolver ChequeBatchViewModel is built with; nothing binds or calls it. */
interface BatchDateResolver
