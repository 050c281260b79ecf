/*
 * Stores the account list as one Gson JSON string in shared preferences, with an in-memory copy
 * that findAccounts loads once and saveAccounts replaces. Every lookup (by number, permitted
 * action, personal, default) filters a fresh copy of that list, so callers may change the list
 * they get without touching the cache, though the Account objects inside are shared. The default
 * choice is kept under its own key and is also written into the accounts' isDefault flags. The
 * remote contract is only held.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody
import org.koin.java.KoinJavaComponent

/**
 * The accounts of the user as last loaded from the server, kept on the device (JSON in the app's
 * shared preferences) so screens that only pick an account need no request. The account list
 * screen saves every list it loads; the rest read it.
 *
 * The remote contract is the server side of the account use cases built on this repository.
 */
open class AccountRepository @JvmOverloads constructor(
    val remote: AccountRemoteContract? = null
) {

    /**
     * Looked up from Koin on first use, so building the repository does not need Koin to be ready.
     */
    private val preferences: SharedPreferences by lazy {
        KoinJavaComponent.get(SharedPreferences::class.java)
    }

    private val gson = Gson()

    /**
     * Replaces the stored accounts. A null list stores nothing.
     */
    @Synchronized
    fun saveAccounts(accounts: List<Account>?) {
        if (accounts == null) return
        // The cache gets its own copy, so later changes to the caller's list do not reach it.
        cached = ArrayList(accounts)
        // apply() writes in the background; the cache already holds the new list, so reads right
        // after see it.
        preferences.edit().putString(KEY_ACCOUNTS, gson.toJson(accounts)).apply()
    }

    /** Same as [saveAccounts]. */
    fun save(accounts: List<Account>?) = saveAccounts(accounts)

    /**
     * The stored accounts, in the order they were saved; empty before the first load.
     */
    @Synchronized
    fun findAccounts(): List<Account> {
        // Hands out a copy of the cache, never the cache list itself.
        cached?.let { return ArrayList(it) }
        val json = preferences.getString(KEY_ACCOUNTS, null) ?: return emptyList()
        val type = object : TypeToken<ArrayList<Account>>() {}.type
        // Unreadable JSON or a null result gives an empty list, which is cached; the stored string
        // stays until the next save.
        val accounts: ArrayList<Account> = try {
            gson.fromJson(json, type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        cached = accounts
        return ArrayList(accounts)
    }

    fun getAccounts(): List<Account> = findAccounts()

    fun fetchAll(): List<Account> = findAccounts()

    fun findAccount(accountNo: String?): Account? =
        findAccounts().firstOrNull { it.accountNo == accountNo }

    /** The account with this number, or null (`repository[accountNo]`). */
    operator fun get(accountNo: String?): Account? = findAccount(accountNo)

    /**
     * Accounts on which the user may perform every one of the given actions (Account action bits).
     */
    fun findPermittedAccountFor(vararg actions: Int): List<Account> =
        findAccounts().filter { it.isAuthorizedAction(*actions) }

    fun getPersonalAccounts(): List<Account> = findAccounts().filter { it.isPersonal }

    /**
     * The account chosen as default in the settings; before a choice, the one the server marked.
     */
    fun getDefaultAccount(): Account? {
        val accounts = findAccounts()
        // Example: with a saved "20" and accounts 10 (marked default by the server) and 20, this
        // returns 20; if 20 is no longer listed, it returns 10.
        val defaultNo = preferences.getString(KEY_DEFAULT_ACCOUNT, null)
        if (defaultNo != null) {
            accounts.firstOrNull { it.accountNo == defaultNo }?.let { return it }
        }
        return accounts.firstOrNull { it.isDefault }
    }

    /**
     * Stores the default account and marks it in the stored list; null clears the choice.
     */
    @Synchronized
    fun setDefaultAccountNo(accountNo: String?) {
        preferences.edit().apply {
            if (accountNo == null) remove(KEY_DEFAULT_ACCOUNT) else putString(KEY_DEFAULT_ACCOUNT, accountNo)
        }.apply()
        val accounts = findAccounts()
        // The listed accounts are the cached objects, so isDefault is changed in place before
        // saving; a null number clears only the key and leaves the flags as they were.
        if (accountNo != null) accounts.forEach { it.isDefault = it.accountNo == accountNo }
        saveAccounts(accounts)
    }

    /**
     * Applies saved aliases and colours to the stored accounts.
     */
    @Synchronized
    fun updatePreferences(items: List<AccountPreferencesDepositsBody.AccountPreferenceBody>?) {
        if (items == null) return
        val accounts = findAccounts()
        items.forEach { item ->
            accounts.firstOrNull { it.accountNo == item.number }?.let {
                it.alias = item.name
                it.color = item.color
            }
        }
        saveAccounts(accounts)
    }

    /** Forgets the stored accounts (sign-out, clearing the app's data). */
    @Synchronized
    fun clearAccounts() {
        // Dropping the cache as well as the keys makes the next read empty instead of returning
        // the old list.
        cached = null
        preferences.edit().remove(KEY_ACCOUNTS).remove(KEY_DEFAULT_ACCOUNT).apply()
    }

    private var cached: List<Account>? = null

    companion object {
        private const val KEY_ACCOUNTS = "saved_accounts"
        private const val KEY_DEFAULT_ACCOUNT = "default_account_no"
    }
}
