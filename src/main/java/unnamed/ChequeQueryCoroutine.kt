/*
 * Each runWithUnit call makes one inquireChakadIssuer request: nationalId goes out as nid, bankId
 * as sayadId and serialNumber as cif.
 */
package unnamed

class ChequeQueryCoroutine(
    private val service: ChequeServiceImpl,
    private val nationalId: String,
    private val bankId: String,
    private val serialNumber: String,
) {
    suspend fun runWithUnit() =
        service.api.inquireChakadIssuer(
            nid = nationalId,
            sayadId = bankId,
            cif = serialNumber
        )
}
