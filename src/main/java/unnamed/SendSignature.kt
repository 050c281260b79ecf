/*
 * Passes certificateSerial and signature to updateChakadCustomerTbs; submitSignature takes the
 * same arguments but calls the activate endpoint.
 */
package unnamed

import java.security.Signature
import ir.dradevo.kilid.common.domain.model.CreateChakadProfileResult
import retrofit2.Response

internal suspend fun sendSignature(
    service: ChequeServiceImpl,
    certificateSerial: String,
    signature: Signature
): Response<CreateChakadProfileResult> {
    return service.api.updateChakadCustomerTbs(certificateSerial, signature)
}
