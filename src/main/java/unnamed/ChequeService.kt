/*
 * Declares every cheque network call as a suspend function that returns a Flow of DepositResult,
 * so a caller suspends to get the flow and then collects it for the answer. The signed variants
 * pair with unsigned ones and carry a java.security.Signature, either beside the body or in its
 * place. TransferChequeUseCase and OtpUseCase are the callers shown here.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadCartableDataBody
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody
import java.security.Signature
import kotlinx.coroutines.flow.Flow

/**
 * The cheque (chakad / pichak) calls as the data sources and use cases take them, implemented by
 * ChequeServiceImpl over ChequeService2. Each call returns a cold flow that emits one
 * DepositResult when collected.
 */
interface ChequeService {

    suspend fun fetchAllCheques(): Flow<DepositResult>

    suspend fun fetchChequeList(type: String, userId: List<String>): Flow<DepositResult>

    suspend fun fetchChequePage(type: String, page: Int): Flow<DepositResult>

    /**
     * Takes the profile activation request (ChequeRequest) as its body, as fetchChequeRecords
     * does.
     */
    suspend fun fetchChequeHistory(type: String, body: ChequeRequest): Flow<DepositResult>

    /**
     * OtpUseCase calls this with the sayad id in the [type] slot and the OTP body, so there its
     * answer is the result of the OTP request.
     */
    suspend fun fetchChequeBalance(type: String, body: ChequeUpdateRequest): Flow<DepositResult>

    suspend fun fetchChequeRecords(type: String, body: ChequeRequest): Flow<DepositResult>

    suspend fun fetchChequeTransactions(ownerId: String): Flow<DepositResult>

    suspend fun fetchChequeByTrackingCode(type: String, ownerId: String, trackingCode: String): Flow<DepositResult>

    /**
     * In this call and the other calls that take only a Signature, the Signature is the whole body
     * and no other payload goes with it.
     */
    suspend fun fetchSignedChequeList(type: String, body: Signature): Flow<DepositResult>

    suspend fun fetchChequeStatus(type: String): Flow<DepositResult>

    /** The user's digital certificate (`GET {nid}/digital-signature/info`): a DigitalCertificateInfo. */
    suspend fun fetchCertificateInfo(nid: String): Flow<DepositResult>

    suspend fun fetchSignedChequeStatus(type: String, body: Signature): Flow<DepositResult>

    suspend fun fetchChequeDetails(ownerId: String, chequeId: String): Flow<DepositResult>

    suspend fun fetchSignedChequeDetails(type: String, body: Signature): Flow<DepositResult>

    suspend fun fetchIssuedCheques(userId: String): Flow<DepositResult>

    suspend fun fetchChequeOwner(type: String, chequeId: String): Flow<DepositResult>

    suspend fun issueCheque(type: String, ownerId: String, body: ChakadIssueChequeRequestBody): Flow<DepositResult>

    suspend fun issueSignedCheque(type: String, ownerId: String, body: ChakadIssueChequeRequestBody, certSign: Signature): Flow<DepositResult>

    /**
     * enCashCheque and enCashSignedCheque take the same body and no Signature, unlike the other
     * signed variants.
     */
    suspend fun enCashCheque(body: ChakadEnCashBody): Flow<DepositResult>

    suspend fun enCashSignedCheque(body: ChakadEnCashBody): Flow<DepositResult>

    suspend fun revokeCheque(type: String, body: ChakadRevokeBody): Flow<DepositResult>

    suspend fun revokeSignedCheque(type: String, body: ChakadRevokeBody, signature: Signature): Flow<DepositResult>

    suspend fun fetchCartableSummary(): Flow<DepositResult>

    suspend fun fetchCartableData(body: ChakadCartableDataBody): Flow<DepositResult>

    suspend fun inquireCheque(body: PichakChequeInquiryBody, type: String): Flow<DepositResult>

    suspend fun confirmCheque(type: String, body: PichakChequeConfirmBody): Flow<DepositResult>

    /**
     * TransferChequeUseCase reaches this only with a non-null Signature; a missing one ends in a
     * Failure before any call is made.
     */
    suspend fun sendSignedRequest(request: ChequeTransferParams, signature: Signature): Flow<DepositResult>

    suspend fun revokeChequeCertificate(type: String, body: ChakadRevokeCertBody): Flow<DepositResult>

    /** Returns a received cheque to its issuer (the Impl chooses the endpoint). */
    suspend fun returnCheque(nid: String, sayadId: String, description: String): Flow<DepositResult>
}
