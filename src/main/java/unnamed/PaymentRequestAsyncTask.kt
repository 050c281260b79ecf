/*
 * doInBackground makes blocking calls in order: save or update, then an optional attachment
 * upload, then an optional reload. Each call goes through run, which turns a non-2xx answer into
 * CallFailed and ends the chain. The result is either the last request body obtained or a
 * ResponseError, and onPostExecute checks its type to call onError or onSuccess. The later steps
 * need an id, taken from the saved answer or else from the original request.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File
import java.io.FileOutputStream
import java.security.Signature

/**
 * Saves a payment request of the account off the main thread: creates it when it has no id yet
 * (signed with the given signature in the signed variant) or updates it, uploads a new attachment
 * as a JPEG part "upload", and with forceRefresh reads the saved request back. The callback gets
 * the saved PaymentRequest, or the first error, on the main thread.
 */
@Suppress("DEPRECATION")
class PaymentRequestAsyncTask(
    context: Context,
    private val account: Account,
    private val paymentRequest: PaymentRequest,
    private val forceRefresh: Boolean,
    private val restClient: PaymentRestClient,
    private val signed: Boolean,
    private val callback: RestCallback<Any?>,
    private val nationalCode: String? = null,
    private val signature: Signature? = null
) : AsyncTask<Void, Void, Any?>() {

    /**
     * Read once at construction, so the task holds the directory rather than the context.
     */
    private val cacheDir: File = context.cacheDir

    /** Thrown inside the task to stop at the first failed call; carries what the callback gets. */
    private class CallFailed(val error: ResponseError) : Exception()

    override fun doInBackground(vararg params: Void?): Any? {
        return try {
            // An explicit nationalCode takes precedence over the signed-in user's id.
            val nid = nationalCode ?: UserInfo.nationalId
            val deposit = account.accountNo
            val id = paymentRequest.id
            var saved = if (id == null) {
                // Both conditions are needed: with signed set but no signature, the request is
                // saved through the unsigned call.
                if (signed && signature != null)
                    run(restClient.saveSignedRequest(nid, deposit, paymentRequest, signature))
                else
                    run(restClient.saveRequest(nid, deposit, paymentRequest))
            } else {
                run(restClient.updateRequest(nid, deposit, id, paymentRequest))
            }
            // A new request gets its id only from the save answer; if that body has no id, the
            // upload and the reload are both skipped.
            val savedId = saved?.id ?: id
            val attachment = paymentRequest.attachmentUri
            // The upload needs an id, an attachment path and isChangeAttachment. An upload answer
            // with no body keeps the earlier saved value.
            if (savedId != null && attachment != null && paymentRequest.isChangeAttachment) {
                saved = run(restClient.uploadAttachment(nid, deposit, savedId, attachmentPart(File(attachment))))
                    ?: saved
            }
            if (forceRefresh && savedId != null) {
                // The reload's body replaces saved only when it has one.
                saved = run(restClient.requestByAccount(nid, deposit, savedId)) ?: saved
            }
            saved
        } catch (failed: CallFailed) {
            // CallFailed carries the server's error. Any other exception, such as an I/O failure
            // in execute, is converted by NetworkErrors instead.
            failed.error
        } catch (e: Exception) {
            NetworkErrors.toResponseError(e)
        }
    }

    override fun onPostExecute(result: Any?) {
        // Everything that is not a ResponseError, null included, goes to onSuccess.
        if (result is ResponseError) callback.onError(result) else callback.onSuccess(result)
    }

    /** Runs one call on this thread; a non-2xx answer stops the task with the server's error. */
    private fun run(call: Call<PaymentRequest>): PaymentRequest? {
        val response = call.execute()
        // A successful answer may still have no body; run then returns null.
        if (!response.isSuccessful) throw CallFailed(NetworkErrors.toResponseError(response))
        return response.body()
    }

    /**
     * The picture scaled to at most 2048 pixels on its long side and written as a JPEG of quality
     * 65 next to the app's cache, as the part "upload".
     */
    private fun attachmentPart(source: File): MultipartBody.Part {
        val bitmap = BitmapFactory.decodeFile(source.absolutePath)
        // A file that doesn't decode as a bitmap is sent unchanged, still labelled image/jpeg.
        val file = if (bitmap != null) {
            val scaled = FormatUtils.scaleBitmap(bitmap, 2048f, false)
            // The name is derived from the source file, so uploading the same picture again
            // overwrites the earlier copy in the cache directory.
            val target = File(cacheDir, "upload_" + source.nameWithoutExtension + ".jpg")
            // use closes the stream even when compress throws.
            FileOutputStream(target).use { scaled.compress(Bitmap.CompressFormat.JPEG, 65, it) }
            target
        } else {
            source
        }
        val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("upload", file.name, body)
    }
}
