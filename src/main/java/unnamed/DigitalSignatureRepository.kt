/*
 * Forwards saving, fetching, renaming, removing and observing of signature data, each keyed by an
 * nid string, to the data source, returning its results unchanged except for observation. No state
 * or caching lives here.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Repository coordinating digital-signature persistence.
 */
class DigitalSignatureRepository(
    private val digitalSignatureDataSource: DigitalSignatureDataSource
) {

    suspend fun saveUserInfo(
        nid: String,
        info: DigitalSignatureUserInfo
    ) = digitalSignatureDataSource.saveUserInfo(nid, info)

    suspend fun fetchInfo(nid: String) =
        digitalSignatureDataSource.fetchInfo(nid)

    suspend fun updateNid(oldNid: String, newNid: String) =
        digitalSignatureDataSource.updateNid(oldNid, newNid)

    suspend fun removeSignature(nid: String) =
        digitalSignatureDataSource.removeSignature(nid)

    /**
     * On each Success whose data is DigitalSignatureUserInfo, nid is overwritten with the
     * requested one before collectors see it; other results pass untouched.
     */
    suspend fun observeSignature(nid: String): Flow<DepositResult> =
        digitalSignatureDataSource.observeSignature(nid).onEach { result ->
            if (result is DepositResult.Success) {
                // Enforce nid coherence in domain object
                (result.data as? DigitalSignatureUserInfo)?.nid = nid
            }
        }
}
