package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.DailyTransferLimit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Loads what the account dialogs show; for now the remaining daily transfer limits of a deposit
 * (LimitationsDialog). Results arrive on the main thread.
 */
class DialogViewModel(private val api: ChequeService2) {

    private val scope = MainScope()

    fun loadDailyTransferLimit(accountNo: String, callback: IntegerCallback<DailyTransferLimit>) {
        scope.launch {
            val result = ApiResponseUtils.safeApiCall {
                api.getDailyTransferLimit(UserInfo.nationalId.orEmpty(), accountNo)
            }
            when (result) {
                is DepositResult.Success -> {
                    val limits = result.value as DailyTransferLimit?
                    if (limits != null) {
                        callback.onSuccess(limits)
                    } else {
                        callback.onError(ResponseError(null as String?))
                    }
                }
                is DepositResult.Error -> callback.onError(
                    ResponseError(result.value?.message, result.value?.url, result.value?.modal)
                )
                is DepositResult.Failure -> callback.onError(ResponseError(result.value))
            }
        }
    }
}
