package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.body.SignBody
import ir.dradevo.kilid.model.kept.Document
import retrofit2.Call
import retrofit2.Response
import java.security.Signature

/**
 * The documents of the sign dashboard ({nid}/documents ...): lists by status, one document, and
 * the user's actions on it (sign with a signed text, unsign, and reject or hide signed by the
 * biometric-unlocked key).
 */
class DocumentRepository(private val api: PaymentRestClient) {

    fun loadDocuments(callback: RestCallback<List<Document>>, vararg statuses: String) {
        enqueue(api.getDocuments(UserInfo.nationalId, arrayOf(*statuses)), callback)
    }

    fun getDocument(uuid: String, callback: RestCallback<Document>) {
        enqueue(api.getDocument(UserInfo.nationalId, uuid), callback)
    }

    fun signDocument(uuid: String, body: SignBody, callback: RestCallback<Document>) {
        enqueue(api.signDocument(UserInfo.nationalId, uuid, body), callback)
    }

    fun unsignDocument(uuid: String, callback: RestCallback<Document>) {
        enqueue(api.unsignDocument(UserInfo.nationalId, uuid), callback)
    }

    fun rejectDocument(uuid: String, callback: RestCallback<Document>, signature: Signature?) {
        enqueue(api.rejectDocument(UserInfo.nationalId, uuid, signature), callback)
    }

    fun hideDocument(uuid: String, callback: RestCallback<Document>, signature: Signature?) {
        enqueue(api.hideDocument(UserInfo.nationalId, uuid, signature), callback)
    }

    private fun <T> enqueue(call: Call<T>, callback: RestCallback<T>) {
        call.enqueue(object : BaseRestCallback<T>() {
            override fun onResponse(response: Response<*>) {
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(response.body() as T)
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
