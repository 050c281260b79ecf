package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody

/** Intents of the digital-certificate revoke screen, as the revoke view model reads them. */
object RevokeCertAction {

    /** Revoke the certificate of national id [nid] for the reason in [body]. */
    fun OnRevokeCertRequestedEvent(nid: String, body: ChakadRevokeCertBody): ChequeCommand =
        ChequeCommand.RevokeCert(nid, body)
}
