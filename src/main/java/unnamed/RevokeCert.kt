package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.RevokeCertResponse
import retrofit2.Response

/**
 * Forwards year and body to revokeCertDefaults unchanged; no user info is attached.
 */
internal suspend fun revokeCert(
    service: ChequeServiceImpl,
    year: String,
    body: ChakadRevokeCertBody
): Response<RevokeCertResponse> {
    // The third argument is left at its default value
    return service.api.revokeCert(
        year,
        body
    )
}
