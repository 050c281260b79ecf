package unnamed

import android.content.SharedPreferences

/** A stored flag; false when it was never written. */
fun SharedPreferences.readBoolean(key: String): Boolean = getBoolean(key, false)
