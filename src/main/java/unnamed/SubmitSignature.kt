package unnamed

import java.security.Signature

/**
 * Calls the activate endpoint; sendSignature takes the same arguments but calls the update
 * endpoint.
 */
internal suspend fun submitSignature(
    service: ChequeServiceImpl,
    certificateSerial: String,
    signature: Signature
): ActivatePichakChequeTbsResponse {
    return service.getApi.activateChakadCustomerTbs(certificateSerial, signature)
}
