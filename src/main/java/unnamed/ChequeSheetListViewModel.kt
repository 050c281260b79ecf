/*
 * Turns two commands into network calls that share one path: Loading, then Content with the raw
 * response data on success, or Idle and an error effect otherwise. The screen tells which answer
 * it got from the Content data. It can also drive the wait indicator itself through setLoading.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import kotlinx.coroutines.launch

/**
 * The sheets of one digital chequebook (ChequeSheetListFragment): loads the issued and issuable
 * sheets (`GET {nid}/cheques/chakad/chequebook/{id}/sheets`) and, before a sheet is issued on,
 * asks whether it was issued already (`GET {nid}/cheques/chakad/inquiry/issuer/{sayadId}`). Both
 * answers arrive as the data of a Content state.
 */
class ChequeSheetListViewModel(
    private val api: ChequeService2
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /** [observe] under the parameter names the sheet list passes. */
    override fun observe(
        lifecycleOwner: LifecycleOwner,
        stateEventExecutor: ((ViewState) -> Unit)?,
        actionEventExecutor: ((ViewEvent) -> Unit)?
    ) = super.observe(lifecycleOwner, stateEventExecutor, actionEventExecutor)

    /** Whether digital cheques are offered to this user (the list opens on the issued sheets). */
    fun isChakadStatus(): Boolean = UserInfo.isChakadStatus

    /** Shows the wait indicator, or ends it. */
    fun setLoading(loading: Boolean) {
        // Passing false sets Idle, not the last Content.
        setState(if (loading) ViewState.Loading else ViewState.Idle)
    }

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.GetChequeSheets -> request {
                api.getChequeSheets(nid(intent.nid), intent.chequeBookId)
            }

            is ChequeCommand.ChakadIssueInquiry -> request {
                // The cif comes from the command if it has one, else from UserInfo, else an empty
                // string is sent.
                api.inquireChakadIssuer(nid(intent.nid), intent.sayadId, intent.cif ?: UserInfo.cif ?: "")
            }

            else -> Unit
        }
    }

    /**
     * Each call runs in its own coroutine, so two commands sent in quick succession run side by
     * side and whichever finishes later sets the final state.
     */
    private fun <T : Any> request(call: suspend () -> retrofit2.Response<T>) {
        viewModelScope.launch {
            setState(ViewState.Loading)
            val result = ApiResponseUtils.safeApiCall(call)
            if (result is DepositResult.Success) {
                setState(ViewState.Content(result.data))
            } else {
                setState(ViewState.Idle)
                postEffect(errorEvent(result))
            }
        }
    }

    /** The id the server paths take; the screens pass the national id. */
    private fun nid(nationalId: String): String = UserInfo.getLoginIdentifier() ?: nationalId
}
