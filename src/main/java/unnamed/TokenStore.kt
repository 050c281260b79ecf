/*
 * Reads and writes an access token and a refresh token as string preferences in the DataStore
 * returned by getDataStore2. Saving a null token stores an empty string, so the key stays present.
 * Only the clear methods remove a key, and after that the matching flow yields null. Both flows
 * map every preference snapshot, so they re-emit on any change to the store, not only on changes
 * to their own key.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TokenStore (
    private val context: Context
) {

    companion object {
        /**
         * These key names locate the stored values; renaming them leaves tokens saved under the
         * old names unread.
         */
        private val accessTokenKey = stringPreferencesKey("jwt_access_token")
        private val refreshTokenKey = stringPreferencesKey("jwt_refresh_token")
    }


    suspend fun clearAccessToken() {
        context.getDataStore2().edit { prefs ->
            prefs.remove(accessTokenKey)
        }
    }

    suspend fun clearRefreshToken() {
        context.getDataStore2().edit { prefs ->
            prefs.remove(refreshTokenKey)
        }
    }

    /**
     * Yields null while the key is absent, which means it was never saved or has been cleared.
     */
    fun accessTokenFlow(): Flow<String?> =
        context.getDataStore2().data.map { prefs -> prefs[accessTokenKey] }



    fun refreshTokenFlow(): Flow<String?> =
        context.getDataStore2().data.map { prefs -> prefs[refreshTokenKey] }


    suspend fun saveAccessToken(token: String?) {
        // A null token is written as "", which readers see as an empty string rather than null.
        context.getDataStore2().edit { prefs -> prefs[accessTokenKey] = token ?: "" }
    }



    suspend fun saveRefreshToken(token: String?) {
        context.getDataStore2().edit { prefs -> prefs[refreshTokenKey] = token ?: "" }
    }

    /** TokenRefreshViewModel's name for [saveAccessToken]. */
    suspend fun requestAccessToken(token: String?) = saveAccessToken(token)

    /** TokenRefreshViewModel's name for [saveRefreshToken]. */
    suspend fun requestRefreshToken(token: String?) = saveRefreshToken(token)
}

/** The token store under the name TokenRefreshViewModel injects. */
typealias TokenManager = TokenStore
