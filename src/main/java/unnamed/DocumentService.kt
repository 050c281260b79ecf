package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.History
import ir.dradevo.kilid.model.PaymentRequestHistory
import retrofit2.Response

/**
 * History and comments of a dashboard document (one shown by its uuid), the document side of the
 * history screen; the server answers both calls with the document's whole history.
 */
class DocumentService(private val restClient: PaymentRestClient) {

    /** The whole history in one page. */
    fun getHistory(documentUuid: String, callback: RestCallback<History>) {
        restClient.documentHistory(UserInfo.nationalId, documentUuid, Int.MAX_VALUE, 0)
            .enqueue(HistoryCallback(callback))
    }

    /** Only the text is sent; the server fills in the author and the date. */
    fun addComment(text: String, documentUuid: String, callback: RestCallback<History>) {
        restClient.addDocumentComment(UserInfo.nationalId, documentUuid, PaymentRequestHistory(text))
            .enqueue(HistoryCallback(callback))
    }

    private class HistoryCallback(private val callback: RestCallback<History>) : BaseRestCallback<History>() {

        override fun onResponse(response: Response<*>) {
            callback.onSuccess(response.body() as History?)
        }

        override fun onError(error: ResponseError) {
            callback.onError(error)
        }
    }
}
