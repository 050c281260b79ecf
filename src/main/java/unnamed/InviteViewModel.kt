/*
 * Carries one string argument, code, between a Bundle and a typed object. toBundle writes it under
 * the key code, and fromBundle reads it back.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the inviteFriendsFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class InviteViewModel(
    private val code: String
) : NavArgs {

    fun code(): String = code

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteViewModel {
            bundle.classLoader = InviteViewModel::class.java.classLoader
            // A missing key gives an empty code, while a key present with a null value throws
            // IllegalArgumentException.
            val code: String = if (bundle.containsKey("code")) bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            else ""
            return InviteViewModel(code)
        }
    }
}
