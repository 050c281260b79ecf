package unnamed

import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The digital-certificate calls of national id [nid]: the details the bank holds for the form, the
 * provinces and their cities, the certificate request (CSR) and the certificate's details. Each
 * call is a cold flow of one DepositResult.
 */
interface DigitalSignatureDataSource {

    /** Sends the filled form with its CSR (`POST {nid}/digital-signature/csr`): a DigitalCertificate. */
    suspend fun saveUserInfo(nid: String, info: DigitalSignatureUserInfo): Flow<DepositResult>

    /** The issued certificate's details (`GET {nid}/digital-signature/info`): a DigitalCertificateInfo. */
    suspend fun fetchInfo(nid: String): Flow<DepositResult>

    /** The cities of province [stateCode] (`GET …/requirements/states/{state}/cities`). */
    suspend fun updateNid(nid: String, stateCode: String): Flow<DepositResult>

    /** The provinces (`GET {nid}/digital-signature/requirements/states`). */
    suspend fun removeSignature(nid: String): Flow<DepositResult>

    /** The details the bank holds for the form (`GET {nid}/digital-signature/request`): a DigitalSignatureUserInfo. */
    fun observeSignature(nid: String): Flow<DepositResult>
}

/** The digital-certificate calls over the bank API. */
class DigitalSignatureDataSourceImpl(private val api: ChequeService2) : DigitalSignatureDataSource {

    override suspend fun saveUserInfo(nid: String, info: DigitalSignatureUserInfo): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { api.getCertificate(nid, info) })
    }

    override suspend fun fetchInfo(nid: String): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { api.getDigitalCertificateInfo(nid) })
    }

    override suspend fun updateNid(nid: String, stateCode: String): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { api.getStateCities(nid, stateCode) })
    }

    override suspend fun removeSignature(nid: String): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { api.getCountryStates(nid) })
    }

    override fun observeSignature(nid: String): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { api.getDigitalSignatureRequest(nid) })
    }
}
