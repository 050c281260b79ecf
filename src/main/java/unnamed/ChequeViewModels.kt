/*
 * Declares view model classes that keep their constructor dependencies in private fields and add
 * no members, so each one exists only to be built with those dependencies.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/*
 * View models the cheque module binds (ModuleConfig, built by the *ViewModelFactory files) that no
 * screen of the present code requests; each holds only what its factory passes in.
 */

class ChakadDetailViewModel(private val dataSource: ChakadDetailDataSource) : ViewModel()

class ChakadSignViewModel(
    private val signDataSource: ChakadSignDataSource,
    private val transferDataSource: ChakadTransferDataSource
) : ViewModel()

class ChequeBatchViewModel(
    private val batchChequeUseCase: BatchChequeUseCase,
    private val depositDataSource: ChequeDepositDataSource,
    private val batchChequeRepository: BatchChequeRepository,
    private val fileStore: BatchFileStore,
    private val dateResolver: BatchDateResolver,
    private val preferenceUseCase: PreferenceUseCase
) : ViewModel()

class ChequeBlockViewModel(private val dataSource: ChequeBlockDataSource) : ViewModel()

class ChequeCardViewModel(private val dataSource: ChequeCardDataSource) : ViewModel()

/**
 * Its OtpUseCase and TransferChequeUseCase are the OTP request and signed transfer use cases built
 * on ChequeService. Because it takes a SavedStateHandle, the factory that builds it must supply
 * one.
 */
class ChequeCreateViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val otpUseCase: OtpUseCase,
    private val transferChequeUseCase: TransferChequeUseCase
) : ViewModel()

/**
 * ChequeRepository here is the public sayad inquiry source, the same type ChequeTrackingViewModel
 * receives.
 */
class ChequeHistoryViewModel(private val chequeRepository: ChequeRepository) : ViewModel()

class ChequeLookupViewModel(private val dataSource: ChequeLookupDataSource) : ViewModel()

/**
 * Its factory must supply all four collaborators, including PreferenceUseCase, which
 * ChequeBatchViewModel also takes.
 */
class ChequeSearchViewModel(
    private val trackingDataSource: ChequeTrackingDataSource,
    private val inquiryDataSource: ChequeInquiryDataSource,
    private val preferenceUseCase: PreferenceUseCase,
    private val flavorRepository: ChequeFlavorRepository
) : ViewModel()

class ChequeSubmitViewModel(
    private val blockDataSource: ChequeBlockDataSource,
    private val transferDataSource: ChequeTransferDataSource,
    private val lookupDataSource: ChequeLookupDataSource
) : ViewModel()

class ChequeTrackingViewModel(
    private val detailDataSource: ChequeDetailDataSource,
    private val chequeRepository: ChequeRepository
) : ViewModel()

/**
 * ChequeFlavorRepository is also taken by ChequeSearchViewModel; each view model gets whatever
 * instance its factory passes.
 */
class ChequeUnlockViewModel(
    private val returnChequeDataSource: ReturnChequeDataSource,
    private val customerDataSource: ChequeCustomerDataSource,
    private val flavorRepository: ChequeFlavorRepository
) : ViewModel()

class DigitalSignatureViewModel(private val repository: DigitalSignatureRepository) : ViewModel()
