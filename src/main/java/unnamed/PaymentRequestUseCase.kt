/*
 * Passes payment actions straight through to a data source and returns its raw byte response. Each
 * action takes the national ID from UserInfo.nationalId and the source and token from the
 * PaymentRequest. Submit, signature submit, confirmation and resend also send a RequestSummery
 * built from destination count and amount. submitPayment first calls uploadAttachment, which on
 * the IO dispatcher decodes the attachment image with Picasso, scales it and overwrites the same
 * file as JPEG.
 */
package unnamed

import android.graphics.Bitmap
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.model.RequestSummery
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.Signature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.squareup.picasso.Picasso
import kotlin.Pair

class PaymentRequestUseCase(
    private val dataSource: PaymentRequestDataSource,
    private val userInfo: UserInfo
) {

    /**
     * Like the other request actions, throws NullPointerException when UserInfo.nationalId or
     * request.id is null, before the data source is called.
     */
    suspend fun checkRequest(request: PaymentRequest): ByteArray? {
        return dataSource.checkRequest(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!
        )
    }

    suspend fun confirmRequest(
        request: PaymentRequest,
        signature: Signature
    ): ByteArray? {
        return dataSource.confirmRequest(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!,
            signature = signature
        )
    }

    // ─── Submit ──────────────────────────────────────────────────────

    suspend fun submitPayment(
        request: PaymentRequest,
        signature: Signature
    ): ByteArray? {
        val requestSummery = RequestSummery(
            destinationCount = request.destinationCount,
            amount = request.amount
        )
        // Runs before the submission, so the attachment file on disk is already the compressed
        // JPEG; exceptions inside its try block are logged rather than rethrown, so submission
        // still follows.
        uploadAttachment(request)
        return dataSource.submitPayment(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!,
            requestSummery = requestSummery,
            signature = signature
        )
    }

    suspend fun submitWithSignature(
        request: PaymentRequest,
        signature: Signature
    ): ByteArray? {
        val requestSummery = RequestSummery(
            destinationCount = request.destinationCount,
            amount = request.amount
        )
        return dataSource.submitWithSignature(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!,
            requestSummery = requestSummery,
            signature = signature
        )
    }

    suspend fun sendConfirmation(
        request: PaymentRequest,
        signature: Signature,
        code: String
    ): ByteArray? {
        // Only this summary carries the given code and the request's confirm types besides count
        // and amount.
        val requestSummery = RequestSummery(
            destinationCount = request.destinationCount,
            amount = request.amount,
            code = code,
            confirmTypes = request.confirmTypes
        )
        return dataSource.sendConfirmation(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!,
            requestSummery = requestSummery,
            signature = signature
        )
    }

    suspend fun resendRequest(
        request: PaymentRequest,
        signature: Signature,
    ): ByteArray? {
        val requestSummery = RequestSummery(
            destinationCount = request.destinationCount,
            amount = request.amount
        )
        return dataSource.resendRequest(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!,
            requestSummery = requestSummery,
            signature = signature
        )
    }

    suspend fun cancelRequest(request: PaymentRequest): ByteArray? {
        return dataSource.cancelRequest(
            nationalCode = UserInfo.nationalId!!,
            paymentMethodNumber = request.source,
            token = request.id!!
        )
    }

    // ─── Query ───────────────────────────────────────────────────────

    suspend fun loadRequest(requestId: String): ByteArray? {
        // Needs no national ID; the ID is passed through unchanged.
        return dataSource.loadRequest(requestId)
    }

    suspend fun queryRequests(
        token: String?,
        statuses: ArrayList<String>,
        orders: String,
        startAt: Int,
        maxResults: Int
    ): ByteArray? {
        // Here the token may be null, unlike request.id in the other actions; statuses, orders,
        // startAt and maxResults are passed on unchanged.
        return dataSource.queryRequests(
            nationalCode = UserInfo.nationalId!!,
            token = token,
            statuses = statuses,
            orders = orders,
            startAt = startAt,
            maxResults = maxResults
        )
    }

    // ─── Attachment ──────────────────────────────────────────────────

    /**
     * Re-encodes the request's attachment file in place as a scaled-down JPEG.
     * The multipart part built on the way is not handed back; this always returns null.
     */
    suspend fun uploadAttachment(request: PaymentRequest): Any? {
        // Declared outside the block so that finally can still close the stream if compress or
        // flush throws.
        var fileOutputStream: FileOutputStream? = null
        // The block's value, a file and multipart part pair or null, is discarded.
        withContext(Dispatchers.IO) {
            try {
                val attachment = request.attachmentUri ?: return@withContext null
                // Picasso's get() loads synchronously and blocks the calling thread, so it belongs
                // inside the IO context.
                val bitmap = Picasso.get().load(File(attachment)).get()
                    ?: return@withContext null
                // Reads the same attachmentUri again as the destination, so the compressed output
                // replaces the source image file.
                val compressedAttachment = request.attachmentUri ?: return@withContext null
                val upload = FormatUtils.scaleBitmap(bitmap, 2048f, false)
                val attachmentFile = File(compressedAttachment)
                // Once the file is deleted, the decoded bitmap in memory is the only remaining
                // copy of the image until compress writes it back.
                if (attachmentFile.exists()) attachmentFile.delete()
                val outputStream = FileOutputStream(attachmentFile)
                fileOutputStream = outputStream
                // Quality 65 on the 0 to 100 scale of Bitmap.compress.
                upload.compress(Bitmap.CompressFormat.JPEG, 65, outputStream)
                fileOutputStream?.flush()
                // Closing here and again in finally does no harm, since closing an already closed
                // FileOutputStream has no effect.
                fileOutputStream?.close()
                // The part uses form field name upload and the file's own name, with media type
                // image/jpeg.
                val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), attachmentFile)
                Pair(
                    attachmentFile,
                    MultipartBody.Part.createFormData("upload", attachmentFile.name, body)
                )
            } catch (e: Exception) {
                // Any exception here, such as a missing file or a failed decode, is logged and not
                // rethrown.
                AppLogger.logException(e)
            } finally {
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    AppLogger.logException(e)
                }
            }
        }
        return null
    }
}
