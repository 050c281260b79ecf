/*
 * Supplies the eligible personal accounts and their balances to the view layer.
 * getPersonalAccountPresentations fills an in-memory list from the repository on first use and
 * returns that list on later calls. handleIntent routes a GetBalance intent to loadBalances, which
 * collects the balance use case's flow in viewModelScope and dispatches either a BalancesLoaded
 * event or an error state for each emission.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.Account.AccountType.TYPE_AYANDE_SAZ
import ir.dradevo.kilid.common.domain.model.Account.AccountType.TYPE_LOAN
import ir.dradevo.kilid.common.domain.model.Account.AccountType.TYPE_LONG_TERM
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.Balance

import java.util.ArrayList

import kotlinx.coroutines.launch

class AccountBalancesViewModel(
    private val getBalanceUseCase: BalanceUseCase,
    private val accountRepository: AccountRepository
) : ChequeBaseViewModel<ViewState, ChequeEvent, ViewIntent>(
    ViewState.Default()
) {

    /**
     * Cache filled by getPersonalAccountPresentations; if no account passes its filter the list
     * stays empty, so the next call queries the repository again.
     */
    private val presentations: MutableList<AccountPresentation> = mutableListOf()

    /** The accounts the wage can be paid from, as the wage screen reads them. */
    @get:JvmName("personalAccountPresentationsProperty")
    val personalAccountPresentations: List<AccountPresentation>
        get() = getPersonalAccountPresentations()

    fun getPersonalAccountPresentations(): List<AccountPresentation> {

       if (presentations.size==0){
           val account = accountRepository.getPersonalAccounts()
           account.forEach {
               // An account is kept only if its type is none of the three excluded types and its
               // permissions contain all four listed strings; any missing permission drops it.
               if (it.type != TYPE_AYANDE_SAZ
                   && it.type != TYPE_LOAN
                   && it.type != TYPE_LONG_TERM
                   && it.permissions.containsAll(
                       listOf(
                           "read",
                           "create",
                           "view",
                           "execute"
                       )
                   )
               ) {
                   val presentation: AccountPresentation =
                       it.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_DEPOSIT_TYPE)
                   presentations.add(presentation)
               }

           }
       }


        // Returns the cache itself typed as List, so repeated calls hand out the same instance.
        return presentations
    }

    fun loadBalances(nid: String, deposits: List<String>) {
        viewModelScope.launch {
            getBalanceUseCase.invoke(nid, deposits).collect { ib ->
                if (ib is DepositResult.Success) {
                    (ib.value as? ArrayList<Balance>)?.let {
                        dispatchState(ChequeEvent.BalancesLoaded(it))

                    } ?: run {
                        dispatchState(toErrorState(ib))

                    }
                } else {
                    dispatchState(toErrorState(ib))

                }
            }
        }
    }

    override fun handleIntent(intent: ViewIntent) {
        // Only GetBalance is acted on; every other intent is ignored.
        when (intent) {
            is ChequeCommand.GetBalance -> {
                loadBalances(intent.nid, intent.deposits)
            }
            else -> {

            }
        }
    }

}
