package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody

/**
 * Forwards year and body to revokeCertDefaults unchanged; no user info is attached.
 */
internal suspend fun revokeCert(
    service: ChequeServiceImpl,
    year: String,
    body: ChakadRevokeCertBody
): ChakadRevokeTbsResponse {
    // The third argument is left at its default value
    return service.getApi.revokeCertDefaults(
        year,
        body
    )
}
