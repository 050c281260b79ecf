package unnamed

import ir.dradevo.kilid.common.domain.model.RevokeCertResponse

/** Events of the digital-certificate revoke screen. */
sealed class RevokeCertEvent : ViewEvent() {

    /** The server took the revoke request; [response] carries its order id. */
    data class OnRevokeCertRequestSuccess(val response: RevokeCertResponse?) : RevokeCertEvent()
}
