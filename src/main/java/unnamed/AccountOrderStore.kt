/*
 * Keeps the account list's sort mode as an int and the custom order as a comma-joined string of
 * account numbers, both under fixed keys in the shared preferences that Koin supplies. Several
 * members are aliases of one another under the names their callers use. Writes use apply(), so
 * they return before the data reaches disk.
 */
package unnamed

import android.content.SharedPreferences
import ir.dradevo.kilid.common.domain.model.Account
import org.koin.java.KoinJavaComponent

/**
 * The account list's sort mode (0 cif, 1 type, 2 count, 3 custom order, 4 balance) and the custom
 * order the user dragged the accounts into, kept in the app's shared preferences. Koin hands it out
 * as the app's AccountRepository; the order itself is reached through the static members.
 */
class AccountOrderStore : AccountRepository() {

    companion object {
        private const val KEY_SORT_MODE = "account_sort_mode"
        private const val KEY_ORDER = "account_order"
        private const val SEPARATOR = ","

        /**
         * Fetched from Koin on every access, so Koin must be started before any member is used.
         */
        private val preferences: SharedPreferences
            get() = KoinJavaComponent.get(SharedPreferences::class.java)

        /**
         * 0 when no mode has been saved.
         */
        @JvmStatic
        fun getSortMode(): Int = preferences.getInt(KEY_SORT_MODE, 0)

        @JvmStatic
        fun getSavedSortMode(): Int = getSortMode()

        @JvmStatic
        fun setSortMode(mode: Int) {
            preferences.edit().putInt(KEY_SORT_MODE, mode).apply()
        }

        /** Stores the sort mode. */
        @JvmStatic
        fun saveOrder(mode: Int) = setSortMode(mode)

        /** Stores the account numbers in the list's current order. */
        @JvmStatic
        fun saveOrder(accounts: List<*>?) {
            // Entries that are not an Account or have no number are skipped; accounts "10" and
            // "20" are stored as "10,20", and a null list stores a string that getSavedOrder reads
            // back as empty.
            val numbers = accounts.orEmpty().mapNotNull { (it as? Account)?.accountNo }
            preferences.edit().putString(KEY_ORDER, numbers.joinToString(SEPARATOR)).apply()
        }

        @JvmStatic
        fun saveAccountOrder(accounts: List<*>?) = saveOrder(accounts)

        /** The account numbers in the saved custom order; empty when none was saved. */
        @JvmStatic
        fun getSavedOrder(): List<String> =
            preferences.getString(KEY_ORDER, null)
                ?.split(SEPARATOR)
                ?.filter { it.isNotEmpty() }
                ?: emptyList()

        /**
         * Alias of getSavedOrder: a stored "10,20" comes back as ["10", "20"], with empty pieces
         * dropped.
         */
        @JvmStatic
        fun getAccountOrder(): List<String> = getSavedOrder()

        /** Forgets the sort mode and the custom order. */
        @JvmStatic
        fun clear() {
            // Removes only these two keys; the accounts and default account kept by
            // AccountRepository stay.
            preferences.edit().remove(KEY_SORT_MODE).remove(KEY_ORDER).apply()
        }
    }
}

/** The account list's sort mode, as the account list screen stores it. */
object AccountSortPreference {

    @JvmStatic
    fun setSortMode(mode: Int) = AccountOrderStore.setSortMode(mode)

    @JvmStatic
    fun getSortMode(): Int = AccountOrderStore.getSortMode()
}
