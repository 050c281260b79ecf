/*
 * Sends the chosen account number as the new default deposit for the national id that UserInfo
 * holds at call time, and reports the outcome through an IntegerCallback.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.body.AccountPreferencesDefaultDepositBody
import retrofit2.Response

/** Saves the user's default deposit at the bank ({nid}/preferences/default-deposit). */
class DefaultAccountPresenter(private val api: PaymentRestClient) {

    fun setDefaultAccount(accountNo: String, callback: IntegerCallback<DefaultAccountResponse>) {
        api.updateDefaultDeposit(UserInfo.nationalId, AccountPreferencesDefaultDepositBody(accountNo))
            .enqueue(object : BaseRestCallback<DefaultAccountResponse>() {
                override fun onResponse(response: Response<*>) {
                    // A null body still counts as success and yields an empty
                    // DefaultAccountResponse whose deposits list is null, so callers must handle a
                    // null list.
                    callback.onSuccess(response.body() as DefaultAccountResponse? ?: DefaultAccountResponse())
                }

                override fun onError(error: ResponseError) {
                    callback.onError(error)
                }
            })
    }
}
