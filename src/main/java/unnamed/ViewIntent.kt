/*
 * Intents are plain data classes that a view model receives and branches on by type. Search and
 * LoadMore carry the query text, and Delete and Inquire carry only the payment request. The rest
 * pair the request with a java.security.Signature, and Pay adds an optional token.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.security.Signature

/**
 * A user intention a view model handles in handleIntent/onIntent. Screens define their own
 * intents; the cartable's are nested here.
 */
interface ViewIntent {

    /**
     * count is nullable but defaults to 0, so a caller that leaves it out sends 0, not null.
     */
    data class Search(val query: String, val count: Int? = 0) : ViewIntent

    data class LoadMore(val query: String) : ViewIntent

    data class Sign(val request: PaymentRequest, val signature: Signature) : ViewIntent

    data class Unsign(val request: PaymentRequest, val signature: Signature) : ViewIntent

    data class Archive(val request: PaymentRequest, val signature: Signature) : ViewIntent

    data class Delete(val request: PaymentRequest) : ViewIntent

    data class Pay(val request: PaymentRequest, val signature: Signature, val token: String?) : ViewIntent

    data class Clone(val request: PaymentRequest, val signature: Signature) : ViewIntent

    data class Inquire(val request: PaymentRequest) : ViewIntent
}
