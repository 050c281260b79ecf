/*
 * Handles profile activation, update and deactivation requests that arrive as intents, each
 * carrying an optional Signature. Activation and update run in two stages: a first use case
 * returns data to be signed, signatureServiceUseCase signs its digest, and the signature is sent
 * with the returned tbs, activationId, requestDateTime and challengeCode to the create or update
 * use case. Deactivation is a single call. Every stage sets ViewState.Closed before it starts and
 * maps any non-success result through handleResult. On success, activation and deactivation store
 * the new profile status in UserStatusStore.instance and then emit an event, while update only
 * emits an event.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.CmsMetaData
import ir.dradevo.kilid.common.domain.model.CreateChakadProfileResult
import ir.dradevo.kilid.common.domain.model.UserProfileStatus
import java.security.Signature
import kotlinx.coroutines.launch

class ChakadProfileViewModel(
    private val getProfileActivationTBSUseCase: ProfileActivationUseCase,
    private val createProfileUseCase: CreateProfileUseCase,
    private val getProfileUpdateTBSUserCase: ProfileUpdateUseCase,
    private val updateChakadProfileUseCase: UpdateChakadProfileUseCase,
    private val deactivateChakadProfile: DeactivateChakadProfileUseCase,
    private val signatureServiceUseCase: SignatureServiceUseCase,
    ) : ChequeBaseViewModel<ViewState, ViewEvent, ViewIntent>(
    initialState = ViewState.Idle()
) {
    private var lastIntent: ViewIntent? = null

    /**
     * Stores the intent in lastIntent, then sends the intent's signature to the one flow that
     * matches the command type.
     */
    override fun onIntent(intent: ViewIntent) {
        lastIntent = intent
        when (intent) {
            is ChequeCommand.UpdateProfile -> {
                updateProfileSignature(intent.signature)
            }

            is ChequeCommand.DeactivateProfile -> {
                deactivateProfile(intent.signature)
            }

            is ChequeCommand.ActivateProfile -> {
                activateProfile(intent.signature)
            }
        }
    }


    /**
     * First stage of an update: fetches the data to be signed, signs its digest and passes the
     * result to updateProfile.
     */
    private fun updateProfileSignature(signature: Signature?) {
        viewModelScope.launch {
            // Closed holds until the flow reports a result. handleResult replaces it on failure,
            // and a failed sign resets it to Initial.
            setState(ViewState.Closed)
            getProfileUpdateTBSUserCase.execute(signature).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        // The success payload is cast to a nullable CreateChakadProfileResult. If
                        // the data is null, every field read below is null too.
                        val createProfileResult = result.data as CreateChakadProfileResult?
                        val signResult = signatureServiceUseCase.sign(
                            createProfileResult?.cmsMetaData?.digestTBSB64 ?: ""
                        )
                        // Only a successful sign goes on to the second stage. The request carries
                        // the original tbs with the new signature, and digestTBSB64 is set to
                        // null.
                        if (signResult.isSuccess) {
                            // updateProfile launches its own coroutine in viewModelScope, so this
                            // collect block does not wait for the update to finish.
                            updateProfile(
                                ChequeRequest(
                                    activationId = createProfileResult?.activationId,
                                    requestDateTime = createProfileResult?.requestDateTime,
                                    challengeCode = createProfileResult?.challengeCode,
                                    cmsMetaData = CmsMetaData(
                                        tbs = createProfileResult?.tbs,
                                        signatureB64 = signResult.getOrDefault(""),
                                        digestTBSB64 = null,
                                    )
                                )
                            )
                        } else {
                            setState(ViewState.Initial)
                            // A sign failure ends the update here. The state goes back to Initial
                            // and the sign_error message is shown.
                            emitEvent(ViewEffect.ShowErrorMessage(null, StringResources.sign_error, null, null, null, null))
                        }
                    }

                    else -> {
                        // Every result other than Success, whatever its subtype, becomes a state
                        // through handleResult.
                        setState(handleResult(result))
                    }
                }
            }
        }
    }

    /**
     * Second stage of an update. On success it emits UpdateEvent and, unlike activation and
     * deactivation, leaves UserStatusStore unchanged.
     */
    private fun updateProfile(request: ChequeRequest) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            updateChakadProfileUseCase.execute(request).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        emitEvent(ChequeEvent.UpdateEvent(OperationType.Update))
                    }

                    else -> {
                        setState(handleResult(result))
                    }
                }
            }
        }
    }

    /**
     * Mirrors updateProfileSignature but uses the activation use case, and a successful sign leads
     * to createProfile instead of updateProfile.
     */
    private fun activateProfile(signature: Signature?) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            getProfileActivationTBSUseCase.execute(signature).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        // A null payload here also leaves activationId, requestDateTime,
                        // challengeCode and tbs null in the request.
                        val createProfileResult = result.data as CreateChakadProfileResult?
                        val signResult = signatureServiceUseCase.sign(
                            createProfileResult?.cmsMetaData?.digestTBSB64 ?: ""
                        )
                        if (signResult.isSuccess) {
                            createProfile(
                                ChequeRequest(
                                    activationId = createProfileResult?.activationId,
                                    requestDateTime = createProfileResult?.requestDateTime,
                                    challengeCode = createProfileResult?.challengeCode,
                                    cmsMetaData =
                                        CmsMetaData(
                                            tbs = createProfileResult?.tbs,
                                            signatureB64 = signResult.getOrDefault(""),
                                            digestTBSB64 = null
                                        )
                                )
                            )
                        } else {
                            // A sign failure stops activation before createProfile runs, so the
                            // stored profile status stays as it was.
                            setState(ViewState.Initial)
                            emitEvent(ViewEffect.ShowErrorMessage(null, StringResources.sign_error, null, null, null, null))
                        }
                    }

                    else -> {
                        setState(handleResult(result))
                    }
                }
            }
        }
    }

    /**
     * Second stage of activation. The request must already carry the signature produced in
     * activateProfile.
     */
    private fun createProfile(request: ChequeRequest) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            createProfileUseCase.execute(request).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        // The status is written before ActivationEvent is emitted, so the new
                        // status is already stored when the event goes out.
                        UserStatusStore.instance.setProfileStatus(UserProfileStatus.Activated.value)
                        emitEvent(ChequeEvent.ActivationEvent(OperationType.Activation))
                    }
                    else -> {
                        setState(handleResult(result))
                    }
                }
            }
        }
    }

    /**
     * Deactivation has no signing step: the intent's signature goes straight to the use case.
     */
    private fun deactivateProfile(signature: Signature?) {
        viewModelScope.launch {
            setState(ViewState.Closed)
            deactivateChakadProfile.execute(signature).collect { result ->
                when (result) {
                    is DepositResult.Success -> {
                        // Records Deactivated before DeactivationEvent is emitted, matching the
                        // order used for activation.
                        UserStatusStore.instance.setProfileStatus(UserProfileStatus.Deactivated.value)
                        emitEvent(ChequeEvent.DeactivationEvent(OperationType.DeActivation))
                    }

                    else -> {
                        setState(handleResult(result))
                    }
                }
            }
        }
    }
}
