/*
 * Passes certificateSerial and signature to activateChakadCustomerTbs, the activate counterpart of
 * the update call in sendSignature.
 */
package unnamed

import java.security.Signature
import ir.dradevo.kilid.common.domain.model.CreateChakadProfileResult
import retrofit2.Response

internal suspend fun submitSignature(
    service: ChequeServiceImpl,
    certificateSerial: String,
    signature: Signature
): Response<CreateChakadProfileResult> {
    return service.api.activateChakadCustomerTbs(certificateSerial, signature)
}
