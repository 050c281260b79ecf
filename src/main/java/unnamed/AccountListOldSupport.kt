/*
 * Thin adapters that give the old account list the services it expects, each passing its call
 * straight to the account list's own repository or helper. The two loaders turn a ResponseCallback
 * result into the screen's IntegerCallback, forwarding success and error unchanged.
 */
package unnamed

import android.content.Context
import android.content.Intent
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.domain.model.ResponseError

/*
 * The services of the old account list screen (AccountListFragmentOld) under the names it uses;
 * each one is the account list's own service.
 */

/** The user's deposits from the bank (AccountsRemoteRepository). */
class AccountsLoader(private val accounts: AccountsRemoteRepository) {

    /**
     * Each call starts a new accounts request; the repository cancels any request still pending
     * before starting this one.
     */
    fun load(callback: IntegerCallback<ArrayList<Account>>) {
        accounts.getAccounts(object : ResponseCallback<ArrayList<Account>> {
            override fun onSuccess(result: ArrayList<Account>) = callback.onSuccess(result)

            override fun onError(e: ResponseError) = callback.onError(e)
        })
    }
}

/** Whether this session did the post-unlock SMS login (SmsSettings). */
class AuthChecker(private val smsSettings: SmsSettings) {

    /**
     * Read on every access, so it follows the SMS setting whenever that changes.
     */
    val isAuthenticated: Boolean
        get() = smsSettings.isEnabled()
}

/** Balances of the deposits (BalancesRepository). */
class BalanceLoader(private val balances: BalancesRepository) {

    fun reset(accountNo: String?) = balances.reset(accountNo)

    fun loadBalances(accountNos: Array<String?>, callback: IntegerCallback<ArrayList<Balance>>) {
        // Null account numbers are dropped before the request, so [null, "123"] asks for "123"
        // only.
        balances.load(accountNos.filterNotNull().toTypedArray(), object : ResponseCallback<ArrayList<Balance>> {
            override fun onSuccess(result: ArrayList<Balance>) = callback.onSuccess(result)

            override fun onError(e: ResponseError) = callback.onError(e)
        })
    }
}

/** Drag to reorder the account rows; swiping (selecting) them is off unless enabled. */
class SelectionHelper(adapter: OrderedAdapterListener) : ItemTouchCallback(adapter) {

    /**
     * Selection is the touch callback's swipe switch; drag is switched on and off separately.
     */
    fun setSelectable(selectable: Boolean) = setSwipeEnabled(selectable)

    fun setEnabledForDrag(enabled: Boolean) = setDragEnabled(enabled)
}

/** The old account list's helpers. */
object CommonUtils {

    /** The login screen that does the post-unlock SMS login ("send_sms" is added by the caller). */
    @JvmStatic
    fun createSmsIntent(context: Context): Intent = PaymentUtils.createIntent(context)

    /** The "last update" line for now. */
    @JvmStatic
    fun currentTime(context: Context?): String = PaymentUtils.formatCurrentTime(context)
}
