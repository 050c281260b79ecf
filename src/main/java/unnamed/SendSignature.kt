package unnamed

import java.security.Signature

/**
 * Same arguments as submitSignature, but calls updateChakadCustomerTbs instead of the activate
 * call.
 */
internal suspend fun sendSignature(
    service: ChequeServiceImpl,
    certificateSerial: String,
    signature: Signature
): ActivatePichakChequeTbsResponse {
    return service.getApi.updateChakadCustomerTbs(certificateSerial, signature)
}
