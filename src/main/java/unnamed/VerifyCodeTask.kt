/*
 * Runs one key registration in two stages: execute creates the key pair on a new background
 * thread, then posts register to the main thread, which builds the PublicKeyWrapper and enqueues
 * the KilidApi call. Every outcome goes through deliver, which decides whether the Callback still
 * gets it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper
import ir.dradevo.kilid.common.domain.model.ResponseError
import org.koin.java.KoinJavaComponent

/**
 * Registers this device's signature key together with the verification code the bank sent by
 * SMS: the signing key pair is created (off the main thread), then the public key and [code] are
 * sent for the stored national code (`POST {nid}/keys`); the bank checks the code and answers with
 * the tracking code. Answers arrive on the main thread, and only while the screen that asked
 * still has its view (none to a screen the user left meanwhile).
 */
class VerifyCodeTask(private val callback: Callback, private val code: String) {

    interface Callback {
        /** The code was accepted; [registerResult] is the HTTP status. */
        fun onPhoneVerified(trackingCode: String, registerResult: Int)

        /** The bank refused the code (or could not be reached). */
        fun onVerifyError(error: ResponseError)

        /** The key pair could not be created. */
        fun onSignatureSaveException(e: Exception?)
    }

    fun execute() {
        // Bound to the main looper, so the posts from the worker thread run on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val keyManager = KoinJavaComponent.get<KeyManager>(KeyManager::class.java)
        Thread {
            try {
                keyManager.initKeyPair(BaseApplication.getContext())
            } catch (e: Exception) {
                handler.post { deliver { onSignatureSaveException(e) } }
                // A failed key pair ends the task: no registration request is sent and only
                // onSignatureSaveException is reported.
                return@Thread
            }
            // register is posted rather than called here, so the request is built and enqueued on
            // the main thread, and only after initKeyPair returned normally.
            handler.post { register() }
        }.start()
    }

    private fun register() {
        val nationalCode = UserInfo.getNationalId().orEmpty()
        val wrapper = PublicKeyWrapper(KeyUtils.getPublicKeyPure(), nationalCode, UserInfo.getFirebaseToken(), code)
        val api = KoinJavaComponent.get<KilidApi>(KilidApi::class.java)
        api.registerPublicKey(nationalCode, wrapper).enqueue(object : ApiCallback<String>() {
            override fun onResponse(response: retrofit2.Response<String>) {
                val trackingCode = response.body()
                // Only a non-null body reaches onPhoneVerified, with response.code() as
                // registerResult; a null body becomes onVerifyError with the retrofit_server_err
                // text.
                if (trackingCode != null) deliver { onPhoneVerified(trackingCode, response.code()) }
                else deliver { onVerifyError(ResponseError(BaseApplication.getContext().getString(R.string.retrofit_server_err))) }
            }

            override fun onFailure(error: ResponseError) {
                deliver { onVerifyError(error) }
            }
        })
    }

    private fun deliver(answer: Callback.() -> Unit) {
        // The view is checked when the answer arrives, not when the task started; a Fragment whose
        // view is gone gets nothing, and a callback that is not a Fragment is always answered.
        if (callback is Fragment && callback.view == null) return
        callback.answer()
    }
}
