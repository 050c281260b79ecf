/*
 * Drives a screen that issues a digital certificate and lists chequebooks, publishing screen
 * states through setState and one-off effects through setEffect from the base class. On creation
 * it loads certificate info and chequebooks together into a CertificateFormData, which later
 * chequebook reloads update in place. A GenerateSign event builds a CSR from the key pair held by
 * KeyManager and sends the form. On success it fetches the user status, stores the flags in
 * UserStatusStore and then shows the certificate. Each request runs in viewModelScope and sets
 * Loading before it starts collecting.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.generate

import android.app.Application
import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.DigitalCertificate
import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo
import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import ir.dradevo.kilid.common.domain.model.UserProfileStatus
import java.security.KeyPair
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.ChequeBaseViewModel
import unnamed.CertificateFormData
import unnamed.ChakadUseCase
import unnamed.CsrBuilder
import unnamed.DepositResult
import unnamed.DigitalSignatureRepository
import unnamed.KeyManager
import unnamed.ResourceLoader
import unnamed.SharedPrefUseCase
import unnamed.UserStatusStore
import unnamed.ViewEvent
import unnamed.ViewState
import ir.dradevo.kilid.common.domain.model.ChakadUserStatusResponse

/**
 * Starts in DigitalSignatureState.Initial and begins loading as soon as it is constructed, so the
 * national id must already be readable from shared preferences.
 */
class DigitalCertGenerateViewModel(
    private val digitalSignUseCase: DigitalSignatureRepository,
    private val sharedPrefUseCase: SharedPrefUseCase,
    private val chakadUseCase: ChakadUseCase,
    private val context: Application
) : ChequeBaseViewModel<ViewState, ViewEvent, DigitalSignatureEvent>(
    DigitalSignatureState.Initial()
) {
    // last loaded form data, reused when the chequebooks are reloaded
    private var state = CertificateFormData()

    /**
     * Runs after the state field above is initialised, and the launched collection later replaces
     * that field with the combined result.
     */
    init {
        loadInitialData()
    }

    /**
     * Sends the form under the login identifier, so the form must already carry its csr. A null
     * identifier throws inside the launched coroutine after Loading is set.
     */
    private fun signCertificate(signatureForm: DigitalSignatureUserInfo) {
        viewModelScope.launch {
            setState(DigitalSignatureState.Loading)
            digitalSignUseCase.saveUserInfo(
                UserInfo.getLoginIdentifier()!!,
                signatureForm
            )
                .collect { userInfoAndSig ->
                    when (userInfoAndSig) {
                        is DepositResult.Success -> {
                            // A success without data is reported as a server-not-found error, and
                            // no later state is set on this path.
                            if (userInfoAndSig.data == null) {
                                setEffect(
                                    DigitalSignatureEffect.ShowError(
                                        message = ResourceLoader.getString(R.string.retrofit_server_not_found)
                                    )
                                )
                                return@collect
                            }
                            // observeChakadStatus suspends until the status flow completes, so the
                            // certificate and the valid-certificate flag below are stored only
                            // after it has finished. That also means this true flag overwrites
                            // whatever the status response set.
                            observeChakadStatus(userInfoAndSig.data as DigitalCertificate)
                            // A null certificate is stored as an empty string.
                            UserStatusStore.instance.setCertificate(
                                (userInfoAndSig.data as DigitalCertificate).certificate ?: ""
                            )
                            UserStatusStore.instance.setHasValidCertificate(true)
                        }

                        else -> {
                            setState(DigitalSignatureState.Idle)
                            setState(userInfoAndSig.toErrorUiState())
                        }
                    }
                }
        }
    }

    /**
     * Copies the user status into UserStatusStore and then emits ShowCertificate. The dates, info,
     * customer and revoke in that effect come from the issued certificate passed in, not from the
     * status response.
     */
    private suspend fun observeChakadStatus(info: DigitalCertificate) {
        chakadUseCase.userStatus()
            .collect { userStatus ->
                setState(DigitalSignatureState.Idle)
                when (userStatus) {
                    is DepositResult.Success -> {
                        // A success without data ends this emission with the state at Idle and no
                        // effect.
                        if (userStatus.data == null) {
                            return@collect
                        }
                        // A missing profile status falls back to NotRegistered's value, and
                        // missing flags become false.
                        UserStatusStore.instance.setProfileStatus(
                            (userStatus.data as ChakadUserStatusResponse).profileStatus?.value ?: UserProfileStatus.NotRegistered.value
                        )
                        UserStatusStore.instance.setHasActiveChequebook((userStatus.data as ChakadUserStatusResponse).hasActiveChequebook ?: false)
                        UserStatusStore.instance.setHasValidCertificate((userStatus.data as ChakadUserStatusResponse).hasValidCertificate ?: false)
                        setEffect(
                            DigitalSignatureEffect.ShowCertificate(
                                digitalCertificate = DigitalCertificateInfo(
                                    certificate = ir.dradevo.kilid.common.domain.model.Certificate(
                                        expireDate = info.expireDate, createdDate = info.createdDate
                                    ),
                                    info = info.info,
                                    customer = info.customer,
                                    revoke = info.revoke
                                )
                            )
                        )
                    }

                    else -> {
                        setState(DigitalSignatureState.Idle)
                        setEffect(userStatus.toErrorEffect())
                    }
                }

            }
    }

    /**
     * Sends the national id together with the given string and passes the returned data to
     * setChequebooks on the stored form data. The certificate info already loaded is kept.
     */
    private fun submitCsr(csr: String) {
        viewModelScope.launch {
            setState(DigitalSignatureState.Loading)

            digitalSignUseCase.updateNid(sharedPrefUseCase.getNationalId()!!, csr).collect {
                setState(DigitalSignatureState.Idle)
                when (it) {
                    is DepositResult.Success -> {
                        // Updates the chequebooks in the stored form data and keeps the loaded info.
                        state.setChequebooks(it.data)
                        setState(DigitalSignatureState.Content(state))
                    }

                    else -> setState(it.toErrorUiState())
                }
            }
        }
    }

    /**
     * combine emits only after both flows have emitted once, and then again on every later
     * emission of either flow. Each emission builds a fresh CertificateFormData. For example, if
     * the certificate call fails but the chequebooks succeed, the error state is set and then
     * replaced at once by Content holding only the chequebooks.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            setState(DigitalSignatureState.Loading)

            digitalSignUseCase.observeSignature(sharedPrefUseCase.getNationalId()!!)
                .combine(
                    digitalSignUseCase.removeSignature(sharedPrefUseCase.getNationalId()!!)
                ) { cert, chequebook -> Pair(cert, chequebook) }
                .collect {
                    val data = CertificateFormData().apply {
                        when (val receivedCert = it.first) {
                            is DepositResult.Success -> setInfo(receivedCert.data)
                            else -> {
                                setState(receivedCert.toErrorUiState())
                            }
                        }

                        when (val receivedChequebook = it.second) {
                            is DepositResult.Success -> setChequebooks(receivedChequebook.data)
                            else -> setState(receivedChequebook.toErrorUiState())
                        }
                    }

                    // Keeping this instance lets later chequebook reloads merge into the most
                    // recent combined result.
                    state = data
                    setState(DigitalSignatureState.Content(data))
                }
        }
    }

    // get all user registered chequebooks
    private fun loadChequebooks() {
        // Reloads only the chequebooks and merges them into the last loaded form data, so the
        // certificate info is kept as it was.
        viewModelScope.launch {
            setState(DigitalSignatureState.Loading)
            digitalSignUseCase.removeSignature(sharedPrefUseCase.getNationalId()!!).collect {
                setState(DigitalSignatureState.Idle)
                when (it) {
                    is DepositResult.Success -> {
                        state.setChequebooks(it.data)
                        setState(DigitalSignatureState.Content(state))
                    }

                    else -> setState(it.toErrorUiState())
                }
            }
        }
    }

    /**
     * GenerateSign issues a certificate, GetCity sends its stateCode through submitCsr, and Idle
     * reloads the chequebooks.
     */
    override fun handleIntent(intent: DigitalSignatureEvent) {
        when (intent) {
            is DigitalSignatureEvent.GenerateSign -> {
                // KeyManager is initialised before its keys are read for the KeyPair. The CSR is
                // written into the event's form object, so signCertificate sends it as part of
                // that form.
                KeyManager.initialize(context)
                intent.signatureInfo.csr =
                    CsrBuilder.build(
                        keyPair = KeyPair(KeyManager.publicKey, KeyManager.privateKey),
                        data = intent.signatureInfo
                    )
                signCertificate(intent.signatureInfo)
            }

            is DigitalSignatureEvent.GetCity -> {
                submitCsr(
                    intent.stateCode
                )
            }


            is DigitalSignatureEvent.Idle -> loadChequebooks()
        }
    }
}
