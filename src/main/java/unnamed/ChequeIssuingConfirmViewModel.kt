/*
 * Issues the cheque in one coroutine per IssueChequeTbs command. It checks the signature, asks for
 * the TBS, signs its digest and sends the body again with the CMS, the sign and the request time
 * taken from the TBS answer. Any failing step posts an error event and stops everything after it;
 * once the TBS request has started, the state also returns to Idle. isIssued is changed only
 * through markSuccess.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeTbs
import ir.dradevo.kilid.common.domain.model.CmsMetaData
import java.security.Signature
import kotlinx.coroutines.launch

/**
 * Issuing a digital cheque after the user confirmed it (ChequeIssuingConfirmFragment), in two
 * steps: the signed TBS request (`POST {nid}/deposits/{deposit}/cheques/chakad/issue?tbs`) returns
 * what is to be signed; that is signed with the chakad key (SignatureServiceUseCase) and sent with
 * the cheque (`POST {nid}/deposits/{deposit}/cheques/chakad/issue`). A Success event follows.
 */
class ChequeIssuingConfirmViewModel(
    private val api: ChequeService2,
    private val signatureService: SignatureServiceUseCase
) : ChequeBaseViewModel<ViewState, ChequeEvent, ChequeCommand>(ViewState.Initial()) {

    /** Whether the cheque was issued and the user closed the success message. */
    var isIssued: Boolean = false
        private set

    fun markSuccess(issued: Boolean) {
        isIssued = issued
    }

    override fun handleIntent(intent: ChequeCommand) {
        when (intent) {
            is ChequeCommand.IssueChequeTbs -> issue(intent.nationalId, intent.deposit, intent.body, intent.signature)
            else -> Unit
        }
    }

    private fun issue(nationalId: String, deposit: String, body: ChakadIssueChequeRequestBody, signature: Signature?) {
        viewModelScope.launch {
            // A missing signature is reported before Loading is set, so the screen never shows a
            // wait for it.
            if (signature == null) {
                postEffect(ViewEvent.ShowError(ResourceLoader.getString(R.string.sign_error)))
                return@launch
            }
            setState(ViewState.Loading)
            // The login identifier wins; the national id from the command is used only when there
            // is none.
            val nid = UserInfo.getLoginIdentifier() ?: nationalId
            val tbsResult = ApiResponseUtils.safeApiCall { api.issueChakadChequeTbs(nid, deposit, body, signature) }
            val tbs = (tbsResult as? DepositResult.Success)?.data as? ChakadIssueChequeTbs
            if (tbs == null) {
                setState(ViewState.Idle)
                postEffect(errorEvent(tbsResult))
                return@launch
            }
            // A TBS without a digest is signed as an empty string.
            val signed = signatureService.sign(tbs.cmsMetaData.digestTBSB64 ?: "")
            if (signed.isFailure) {
                setState(ViewState.Idle)
                postEffect(ViewEvent.ShowError(ResourceLoader.getString(R.string.sign_error)))
                return@launch
            }
            // isFailure was checked above, so the "" default is never used here.
            val cms = signed.getOrDefault("")
            // The tbs inside cmsMetaData is preferred, with the top-level tbs as fallback; the CMS
            // goes both into cmsMetaData and into sign.
            val signedBody = body.copy(
                cmsMetaData = CmsMetaData(tbs.cmsMetaData.tbs ?: tbs.tbs, cms, null),
                sign = ChakadIssueChequeRequestBody.Sign(cms),
                requestDateTime = tbs.requestDateTime
            )
            val result = ApiResponseUtils.safeApiCall { api.issueChakadCheque(nid, deposit, signedBody) }
            // Idle is set before the event in both outcomes, so the screen is out of Loading when
            // it handles Success or the error.
            setState(ViewState.Idle)
            if (result is DepositResult.Success) postEffect(ChequeEvent.Success)
            else postEffect(errorEvent(result))
        }
    }

}
