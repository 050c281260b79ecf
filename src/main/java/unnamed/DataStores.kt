package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences DataStore ("data_store"), the one NetworkModule holds; TokenStore keeps the JWTs there. */
@Suppress("UNCHECKED_CAST")
fun Context.getDataStore2(): DataStore<Preferences> = NetworkModule.getDataStore(this) as DataStore<Preferences>
