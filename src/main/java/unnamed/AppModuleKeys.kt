/*
 * Types with no members of their own. Each class only keeps its constructor arguments as private
 * properties, and each interface declares nothing, so any object can stand for it. Extending
 * ViewModel is what lets the view-model definitions build these classes.
 */
package unnamed

import androidx.lifecycle.ViewModel

/*
 * Types the app module binds (AppModuleDefinition, built by its *Definition files) that no screen of
 * the present code requests; each holds only what its definition passes in. All but
 * CartableRepositoryImpl (a single) are built by `viewModel { }` definitions, hence ViewModels.
 */

class AccountListLoader(
    private val accountDataSource: AccountDataSource,
    private val accountRepository: AccountRepository
) : ViewModel()

class AccountSearchViewModel(private val repository: AccountSearchRepository) : ViewModel()

class CartableDetailRepository(private val dataSource: CartableDetailDataSource) : ViewModel()

/**
 * Unlike its neighbours this is not a ViewModel, so its definition is a single and the use case
 * below receives that one instance.
 */
class CartableRepositoryImpl(private val repository: CartableRepository)

/**
 * This takes the class itself, not the CartableRepository interface, so the binding must provide
 * CartableRepositoryImpl.
 */
class CartableUseCase(private val repository: CartableRepositoryImpl) : ViewModel()

class ChequeListRepository(private val dataSource: ChequeListDataSource) : ViewModel()

class ChequeStatusRepository(private val dataSource: ChequeStatusDataSource) : ViewModel()

/**
 * These classes take no constructor arguments, so their definitions need no dependencies.
 */
class ChequeStateStore : ViewModel()

class DefaultStore : ViewModel()

class DialogCoordinator : ViewModel()

/** Source AccountSearchViewModel is built with; nothing binds or calls it. */
interface AccountSearchRepository

/** Source CartableDetailRepository is built with; nothing binds or calls it. */
interface CartableDetailDataSource

/** Repository CartableRepositoryImpl is built with; nothing binds or calls it. */
interface CartableRepository

/** Source ChequeListRepository is built with; nothing binds or calls it. */
interface ChequeListDataSource

/** Source ChequeStatusRepository is built with; nothing binds or calls it. */
interface ChequeStatusDataSource
