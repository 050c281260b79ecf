/*
 * Counts waiting payment requests in account lists and shows the number on the launcher icon
 * through ShortcutBadger. fetchUnreadCount loads the accounts from the balances endpoint and runs
 * them through the same count; bind then shows or clears the badge. All the clear variants end in
 * clearBadge.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ResponseError
import me.leolin.shortcutbadger.ShortcutBadger
import retrofit2.Response

/**
 * The launcher badge: the number of payment requests waiting in the user's cartables (the sum of
 * the accounts' request counts the user may see).
 */
interface BadgeService {

    /** Sum of the waiting-request counts of the accounts whose cartable the user may view. */
    fun accountsCount(accounts: List<Account>?): Int

    /** Shows [count] on the launcher icon, or clears the badge when it is 0 or less. */
    fun bind(context: Context?, count: Int)

    /** Same as [accountsCount] (the old account list's name). */
    fun computeSort(accounts: List<Account>?): Int = accountsCount(accounts)

    /** Same as [bind] (the old account list's name). */
    fun apply(context: Context?, count: Int) = bind(context, count)

    /** Asks the server for the accounts and reports the waiting-request count. */
    fun fetchUnreadCount(callback: IntegerCallback<Int>)

    /**
     * bind calls this only with a count above 0.
     */
    fun showBadge(context: Context?, count: Int)

    fun clearBadge(context: Context?)

    fun clearBadges(context: Context?)

    fun clear(context: Context?)
}

class BadgeServiceImpl(private val api: PaymentRestClient) : BadgeService {

    /**
     * Accounts that fail isAuthorizedAction(8) are left out, and a null count counts as 0. For
     * example, allowed accounts with counts 3, null and 2 give 5, and a null list gives 0.
     */
    override fun accountsCount(accounts: List<Account>?): Int =
        accounts.orEmpty()
            .filter { it.isAuthorizedAction(8) }
            .sumOf { it.count ?: 0 }

    override fun bind(context: Context?, count: Int) {
        if (count > 0) showBadge(context, count) else clearBadge(context)
    }

    override fun fetchUnreadCount(callback: IntegerCallback<Int>) {
        val nationalId = UserInfo.nationalId
        // Without a national id no request is made, and the callback gets an error instead.
        if (nationalId == null) {
            callback.onError(ResponseError("no user"))
            return
        }
        api.getBalances(nationalId, null).enqueue(object : BaseRestCallback<ArrayList<Account>>() {
            override fun onResponse(response: Response<*>) {
                // The body is cast unchecked to the account list; a null body counts as 0.
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(accountsCount(response.body() as ArrayList<Account>?))
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }

    override fun showBadge(context: Context?, count: Int) {
        // A null context does nothing.
        context ?: return
        // The application context is used, so the badge call keeps no reference to an activity.
        ShortcutBadger.applyCount(context.applicationContext, count)
    }

    override fun clearBadge(context: Context?) {
        context ?: return
        ShortcutBadger.removeCount(context.applicationContext)
    }

    override fun clearBadges(context: Context?) = clearBadge(context)

    override fun clear(context: Context?) = clearBadge(context)
}
