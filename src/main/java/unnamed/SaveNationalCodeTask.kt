/*
 * execute trims the input and rejects an empty result. Otherwise it writes the code to UserInfo
 * and posts exactly one answer through a Handler on the main looper. Every outcome, the rejection
 * included, reaches the callback in a later main-thread message, never during execute itself.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.BooleanWrapper

/**
 * Stores the national (or foreign) code the user registers with; the answer is posted to the
 * main thread: BooleanWrapper(true) once stored, BooleanWrapper(false, message) for an empty code.
 * The screen is told instead to go on to the signature keys when this code was already sent with
 * a key (a tracking code is stored for it).
 */
class SaveNationalCodeTask(private val context: Context, private val callback: Callback) {

    interface Callback {
        fun onSaveNationalCodeResult(saveNationalCodeResult: BooleanWrapper)

        /** The code was already sent with a key: go on to the signature keys. */
        fun navigateToSignatureKeys() {}
    }

    /** The national-code screen's callback, under its own name for the skip. */
    interface SaveNationalCodeCallback : Callback {
        fun onNavigateToSignatureKeys()

        /**
         * Routes the base skip hook to this interface's own method, so the screen only implements
         * onNavigateToSignatureKeys.
         */
        override fun navigateToSignatureKeys() = onNavigateToSignatureKeys()
    }

    fun execute(nationalCode: String?) {
        val code = nationalCode?.trim().orEmpty()
        val handler = Handler(Looper.getMainLooper())
        if (code.isEmpty()) {
            val message = context.getString(R.string.empty_national_code)
            handler.post { callback.onSaveNationalCodeResult(BooleanWrapper(false, message)) }
            return
        }
        // This comparison must run before setNationalId overwrites the stored id; checked
        // afterwards, the code would always match. For example, stored 123 with a tracking code
        // and input " 123 " trims to 123 and skips ahead.
        val alreadySent = code == UserInfo.getNationalId() && UserInfo.getTrackingCode() != null
        UserInfo.setNationalId(code)
        handler.post {
            if (alreadySent) {
                callback.navigateToSignatureKeys()
            } else {
                callback.onSaveNationalCodeResult(BooleanWrapper(true, ""))
            }
        }
    }
}
