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
import kotlinx.coroutines.flow.flowOf

/**
 * Every method follows one shape: a cold flow that, once collected, makes a single call on api,
 * wraps it with ApiResponseUtils.safeApiCall and emits that one result. Nothing runs until the
 * flow is collected, and each new collection repeats the request.
 *
 * Each call runs through the small per-endpoint helper of its own file (CartableDataCoroutine,
 * loadAll, fetchByPair ...), which fills in the user's id and calls ChequeService2: chequebook
 * requests (fetchAllCheques), balances (fetchChequeList), chequebook request (fetchChequePage),
 * customer update / activation (fetchChequeHistory / fetchChequeRecords), cheque OTP
 * (fetchChequeBalance), roles (fetchChequeTransactions), issuer inquiry (fetchChequeByTrackingCode),
 * activation / deactivation / update with a signature (fetchSignedChequeList /
 * fetchSignedChequeStatus / fetchSignedChequeDetails), customer status (fetchChequeStatus),
 * chequebook sheets (fetchChequeDetails), chequebook inquiry (fetchIssuedCheques), customer name
 * (fetchChequeOwner), chakad reasons (fetchCartableSummary), cartable (fetchCartableData).
 */
class ChequeServiceImpl(val api: ChequeService2) : ChequeService {

    /** The API under the name some of the per-endpoint helpers read (`service.getApi`). */
    val getApi: ChequeService2
        get() = api

    /**
     * Calling this suspend function only builds the flow. The network call happens later, in the
     * collector's coroutine and context, so a caller that never collects sends nothing.
     */
    override suspend fun fetchAllCheques() = flow {
        emit(ApiResponseUtils.safeApiCall { loadAll(this@ChequeServiceImpl) })
    }

    override suspend fun fetchChequeList(type: String, userId: List<String>) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeListCoroutine(this@ChequeServiceImpl, type, userId).runWithUnit() })
    }


    override suspend fun fetchChequePage(type: String, page: Int) = flow {
        emit(ApiResponseUtils.safeApiCall { setCount(this@ChequeServiceImpl, type, page) })
    }

    override suspend fun fetchChequeHistory(type: String, body: ChequeRequest) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeFetchCoroutine(this@ChequeServiceImpl, type, body).runWithUnit() })
    }

    override suspend fun fetchChequeBalance(type: String, body: ChequeUpdateRequest) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeUpdateCoroutine(this@ChequeServiceImpl, type, body).runWithUnit() })
    }

    override suspend fun fetchChequeRecords(type: String, body: ChequeRequest) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeLookupCoroutine(this@ChequeServiceImpl, type, body).runWithUnit() })
    }

    override suspend fun fetchChequeTransactions(ownerId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { removeUser(this@ChequeServiceImpl, ownerId) })
    }

    override suspend fun fetchChequeByTrackingCode(type: String, ownerId: String, trackingCode: String) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeQueryCoroutine(this@ChequeServiceImpl, type, ownerId, trackingCode).runWithUnit() })
    }

    /**
     * The java.security.Signature passed in here is handed to api as it is. This class never
     * initializes, updates or signs with it, so the caller must leave it in whatever state api
     * expects.
     */
    override suspend fun fetchSignedChequeList(type: String, body: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { submitSignature(this@ChequeServiceImpl, type, body) })
    }

    override suspend fun fetchChequeStatus(type: String) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeByIdCoroutine(this@ChequeServiceImpl, type).runWithUnit() })
    }

    override suspend fun fetchCertificateInfo(nid: String) = flow {
        emit(ApiResponseUtils.safeApiCall { api.getDigitalCertificateInfo(nid) })
    }

    override suspend fun fetchSignedChequeStatus(type: String, body: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { SignedChequeCoroutine(this@ChequeServiceImpl, type, body).runWithUnit() })
    }

    override suspend fun fetchChequeDetails(ownerId: String, chequeId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { fetchByPair(this@ChequeServiceImpl, ownerId, chequeId) })
    }

    override suspend fun fetchSignedChequeDetails(type: String, body: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { sendSignature(this@ChequeServiceImpl, type, body) })
    }

    override suspend fun fetchIssuedCheques(userId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { fetchUserItem(this@ChequeServiceImpl, userId) })
    }

    override suspend fun fetchChequeOwner(type: String, chequeId: String) = flow {
        emit(ApiResponseUtils.safeApiCall { updateWithUserInfo(this@ChequeServiceImpl, type, chequeId) })
    }

    override suspend fun issueCheque(type: String, ownerId: String, body: ChakadIssueChequeRequestBody) = flow {
        emit(ApiResponseUtils.safeApiCall { IssueChequeCoroutine(this@ChequeServiceImpl, type, ownerId, body).runWithUnit() })
    }

    /**
     * The request body and certSign are passed to api separately, and this class does not check
     * that they match, so the caller must sign exactly the body it sends.
     */
    override suspend fun issueSignedCheque(type: String, ownerId: String, body: ChakadIssueChequeRequestBody, certSign: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { IssueSignedChequeCoroutine(this@ChequeServiceImpl, type, ownerId, body, certSign).runWithUnit() })
    }

    override suspend fun enCashCheque(body: ChakadEnCashBody) = flow {
        emit(ApiResponseUtils.safeApiCall { EnCashChequeCoroutine(this@ChequeServiceImpl, body).runWithUnit() })
    }

    /**
     * This has the same parameter list as enCashCheque, with no Signature argument. Any signing
     * must already be inside the body.
     */
    override suspend fun enCashSignedCheque(body: ChakadEnCashBody) = flow {
        emit(ApiResponseUtils.safeApiCall { EnCashChequeRequestCoroutine(this@ChequeServiceImpl, body).runWithUnit() })
    }

    override suspend fun revokeCheque(type: String, body: ChakadRevokeBody) = flow {
        emit(ApiResponseUtils.safeApiCall { RevokeChequeCoroutine(this@ChequeServiceImpl, type, body).runWithUnit() })
    }

    override suspend fun revokeSignedCheque(type: String, body: ChakadRevokeBody, signature: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { RevokeSignedChequeCoroutine(this@ChequeServiceImpl, type, body, signature).runWithUnit() })
    }

    override suspend fun fetchCartableSummary() = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeTypeCoroutine(this@ChequeServiceImpl).runWithUnit() })
    }

    override suspend fun fetchCartableData(body: ChakadCartableDataBody) = flow {
        emit(ApiResponseUtils.safeApiCall { CartableDataCoroutine(this@ChequeServiceImpl, body).runWithUnit() })
    }

    /**
     * The parameters arrive as (body, type) but are passed on to api as (type, body). Reordering
     * either signature means updating this call to match.
     */
    override suspend fun inquireCheque(body: PichakChequeInquiryBody, type: String) = flow {
        emit(ApiResponseUtils.safeApiCall { inquireCheque(this@ChequeServiceImpl, type, body) })
    }

    override suspend fun confirmCheque(type: String, body: PichakChequeConfirmBody) = flow {
        emit(ApiResponseUtils.safeApiCall { ChequeConfirmCoroutine(this@ChequeServiceImpl, type, body).runWithUnit() })
    }

    override suspend fun sendSignedRequest(request: ChequeTransferParams, signature: Signature) = flow {
        emit(ApiResponseUtils.safeApiCall { registerSignature(this@ChequeServiceImpl, request, signature) })
    }

    /**
     * The name differs from the api method it forwards to, revokeCertificate, so searching for one
     * name will not find the other.
     */
    override suspend fun revokeChequeCertificate(type: String, body: ChakadRevokeCertBody) = flow {
        emit(ApiResponseUtils.safeApiCall { revokeCert(this@ChequeServiceImpl, type, body) })
    }

    /**
     * A return goes to the bank only signed, as a transfer (sendSignedRequest with the return
     * body, as ReturnChequeViewModel sends it); this unsigned form sends nothing and reports the
     * signing error.
     */
    override suspend fun returnCheque(nid: String, sayadId: String, description: String) =
        flowOf<DepositResult>(DepositResult.Failure(ChequeBaseViewModel.DEFAULT_ERROR_MESSAGE))
}
