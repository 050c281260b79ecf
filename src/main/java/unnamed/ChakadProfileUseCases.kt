/*
 * Wraps each ChequeService call in a one-method class and reads the national id from UserInfo when
 * the call is made. The three signed calls check for a signature first. Without one, they return a
 * one-item Failure flow with the default error message and do not call the service, so the caller
 * always gets a flow to collect.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import java.security.Signature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/*
 * The chakad profile operations of ChakadProfileViewModel, over ChequeService. Activation and
 * update take two steps: the signed "?tbs" request returns the prepared request and the digest to
 * sign (CreateChakadProfileResult), then the signed request (ChequeRequest) is sent. Each call is
 * a cold flow with one DepositResult.
 */

/** POST {nid}/cheques/chakad/customer/activation?tbs */
class ProfileActivationUseCase(private val chequeService: ChequeService) {

    suspend fun execute(signature: Signature?): Flow<DepositResult> =
        if (signature == null) unsigned()
        else chequeService.fetchSignedChequeList(UserInfo.getNationalId(), signature)
}

/** POST {nid}/cheques/chakad/customer/activation */
class CreateProfileUseCase(private val chequeService: ChequeService) {

    /**
     * Sends the request as given; nothing here checks that the signed first step ran.
     */
    suspend fun execute(request: ChequeRequest): Flow<DepositResult> =
        chequeService.fetchChequeRecords(UserInfo.getNationalId(), request)
}

/** POST {nid}/cheques/chakad/customer/update?tbs */
class ProfileUpdateUseCase(private val chequeService: ChequeService) {

    /**
     * A null signature gives the Failure flow without a network call, as it does for activation
     * and deactivation.
     */
    suspend fun execute(signature: Signature?): Flow<DepositResult> =
        if (signature == null) unsigned()
        else chequeService.fetchSignedChequeDetails(UserInfo.getNationalId(), signature)
}

/** POST {nid}/cheques/chakad/customer/update */
class UpdateChakadProfileUseCase(private val chequeService: ChequeService) {

    suspend fun execute(request: ChequeRequest): Flow<DepositResult> =
        chequeService.fetchChequeHistory(UserInfo.getNationalId(), request)
}

/** GET {nid}/cheques/chakad/customer/deactivation, signed */
class DeactivateChakadProfileUseCase(private val chequeService: ChequeService) {

    /**
     * Deactivation is a single signed step, with no request sent after it.
     */
    suspend fun execute(signature: Signature?): Flow<DepositResult> =
        if (signature == null) unsigned()
        else chequeService.fetchSignedChequeStatus(UserInfo.getNationalId(), signature)
}

/** A signed call without a signature (the biometric prompt gave none): nothing is sent. */
private fun unsigned(): Flow<DepositResult> =
    flowOf(DepositResult.Failure(ChequeBaseViewModel.DEFAULT_ERROR_MESSAGE))
