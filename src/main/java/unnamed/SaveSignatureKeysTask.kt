/*
 * execute creates the key pair on a new plain Thread, then posts register to the main looper.
 * register reads the public key, the stored national id and the Firebase token, and enqueues the
 * registration call. register is posted only after initKeyPair returns without throwing; a failure
 * there ends with onSaveSignatureError instead.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper
import ir.dradevo.kilid.common.domain.model.ResponseError
import org.koin.java.KoinJavaComponent

/**
 * Registers this device's signature key for the stored national code: the signing key pair is
 * created in the AndroidKeyStore (off the main thread), then its public key is sent to the bank
 * (`POST {nid}/keys`), which answers with the tracking code. Answers arrive on the main thread.
 */
class SaveSignatureKeysTask(private val callback: SaveSignatureCallback) {

    interface SaveSignatureCallback {
        /** The key was registered; [signId] is the tracking code, [orderId] the HTTP status. */
        fun onSignatureSaved(signId: String, orderId: Int)

        /** The key pair could not be created. */
        fun onSaveSignatureError(e: Exception)

        /** The bank refused the key (or could not be reached). */
        fun onError(error: ResponseError)
    }

    fun execute() {
        val handler = Handler(Looper.getMainLooper())
        val keyManager = KoinJavaComponent.get<KeyManager>(KeyManager::class.java)
        Thread {
            try {
                keyManager.initKeyPair(BaseApplication.getContext())
            } catch (e: Exception) {
                handler.post { callback.onSaveSignatureError(e) }
                // Returning here keeps a failed key creation from reaching register.
                return@Thread
            }
            // Posting moves control back to the main thread before the call is built and enqueued.
            handler.post { register() }
        }.start()
    }

    private fun register() {
        val nationalCode = UserInfo.getNationalId().orEmpty()
        // A missing national id becomes an empty string, which is sent both in the path and in the
        // body.
        val wrapper = PublicKeyWrapper(KeyUtils.getPublicKeyPure(), nationalCode, UserInfo.getFirebaseToken())
        val api = KoinJavaComponent.get<KilidApi>(KilidApi::class.java)
        api.registerPublicKey(nationalCode, wrapper).enqueue(object : ApiCallback<String>() {
            override fun onResponse(response: retrofit2.Response<String>) {
                val trackingCode = response.body()
                // A response with no body counts as a failure and gets the generic server-error
                // text. The HTTP code is passed on only together with a body.
                if (trackingCode != null) callback.onSignatureSaved(trackingCode, response.code())
                else callback.onError(ResponseError(BaseApplication.getContext().getString(ir.dradevo.kilid.R.string.retrofit_server_err)))
            }

            override fun onFailure(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
