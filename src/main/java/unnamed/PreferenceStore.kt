/*
 * Forwards to Hawk. get and contains cope with Hawk not being built yet by returning the default
 * or false, while put and remove call Hawk directly.
 */
package unnamed

import com.orhanobut.hawk.Hawk

/**
 * App-wide key/value settings that must be readable before any screen exists (the "lang" choice
 * BaseActivity applies in attachBaseContext), kept in Hawk, which BaseApplication initialises.
 */
object PreferenceStore {

    @JvmStatic
    fun <T> put(key: String, value: T): Boolean = Hawk.put(key, value)

    @JvmStatic
    fun <T> get(key: String, defaultValue: T?): T? =
        if (Hawk.isBuilt()) Hawk.get(key, defaultValue) else defaultValue

    @JvmStatic
    fun contains(key: String): Boolean = Hawk.isBuilt() && Hawk.contains(key)

    @JvmStatic
    fun remove(key: String): Boolean = Hawk.delete(key)
}

typealias Prefs = PreferenceStore
