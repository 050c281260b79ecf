package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadCartableDataBody
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody
import java.security.Signature
import kotlinx.coroutines.flow.flow

/**
 * Every method follows one shape: a cold flow that, once collected, makes a single call on api,
 * wraps it with ApiResponseUtils.safeApiCall and emits that one result. Nothing runs until the
 * flow is collected, and each new collection repeats the request.
 */
class ChequeServiceImpl(private val api: ChequeService2) : ChequeService {

    /**
     * Calling this suspend function only builds the flow. The network call happens later, in the
     * collector's coroutine and context, so a caller that never collects sends nothing.
     */
    override suspend fun fetchAllCheques() = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchAllCheques() })
    }

    override suspend fun fetchChequeList(type: String, userId: List<String>) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeList(type, userId) })
    }


    override suspend fun fetchChequePage(type: String, page: Int) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequePage(type, page) })
    }

    override suspend fun fetchChequeHistory(type: String, body: ChequeRequest) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeHistory(type, body) })
    }

    override suspend fun fetchChequeBalance(type: String, body: ChequeUpdateRequest) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeBalance(type, body) })
    }

    override suspend fun fetchChequeRecords(type: String, body: ChequeRequest) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeRecords(type, body) })
    }

    override suspend fun fetchChequeTransactions(ownerId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeTransactions(ownerId) })
    }

    override suspend fun fetchChequeByTrackingCode(type: String, ownerId: String, trackingCode: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeByTrackingCode(type, ownerId, trackingCode) })
    }

    /**
     * The java.security.Signature passed in here is handed to api as it is. This class never
     * initializes, updates or signs with it, so the caller must leave it in whatever state api
     * expects.
     */
    override suspend fun fetchSignedChequeList(type: String, body: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchSignedChequeList(type, body) })
    }

    override suspend fun fetchChequeStatus(type: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeStatus(type) })
    }

    override suspend fun fetchSignedChequeStatus(type: String, body: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchSignedChequeStatus(type, body) })
    }

    override suspend fun fetchChequeDetails(ownerId: String, chequeId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeDetails(ownerId, chequeId) })
    }

    override suspend fun fetchSignedChequeDetails(type: String, body: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchSignedChequeDetails(type, body) })
    }

    override suspend fun fetchIssuedCheques(userId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchIssuedCheques(userId) })
    }

    override suspend fun fetchChequeOwner(type: String, chequeId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchChequeOwner(type, chequeId) })
    }

    override suspend fun issueCheque(type: String, ownerId: String, body: ChakadIssueChequeRequestBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.issueCheque(type, ownerId, body) })
    }

    /**
     * The request body and certSign are passed to api separately, and this class does not check
     * that they match, so the caller must sign exactly the body it sends.
     */
    override suspend fun issueSignedCheque(type: String, ownerId: String, body: ChakadIssueChequeRequestBody, certSign: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { api.issueSignedCheque(type, ownerId, body, certSign) })
    }

    override suspend fun enCashCheque(body: ChakadEnCashBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.enCashCheque(body) })
    }

    /**
     * This has the same parameter list as enCashCheque, with no Signature argument. Any signing
     * must already be inside the body.
     */
    override suspend fun enCashSignedCheque(body: ChakadEnCashBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.enCashSignedCheque(body) })
    }

    override suspend fun revokeCheque(type: String, body: ChakadRevokeBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.revokeCheque(type, body) })
    }

    override suspend fun revokeSignedCheque(type: String, body: ChakadRevokeBody, signature: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { api.revokeSignedCheque(type, body, signature) })
    }

    override suspend fun fetchCartableSummary() = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchCartableSummary() })
    }

    override suspend fun fetchCartableData(body: ChakadCartableDataBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.fetchCartableData(body) })
    }

    /**
     * The parameters arrive as (body, type) but are passed on to api as (type, body). Reordering
     * either signature means updating this call to match.
     */
    override suspend fun inquireCheque(body: PichakChequeInquiryBody, type: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.inquireCheque(type, body) })
    }

    override suspend fun confirmCheque(type: String, body: PichakChequeConfirmBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.confirmCheque(type, body) })
    }

    override suspend fun sendSignedRequest(request: ChequeTransferParams, signature: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { api.sendSignedRequest(request, signature) })
    }

    /**
     * The name differs from the api method it forwards to, revokeCertificate, so searching for one
     * name will not find the other.
     */
    override suspend fun revokeChequeCertificate(type: String, body: ChakadRevokeCertBody) = flow {
        emit(ApiResponseUtils.safeApiCall { api.revokeCertificate(type, body) })
    }
}
