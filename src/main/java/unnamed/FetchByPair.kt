/*
 * Forwards the year and identifier unchanged to the API's getChequeSheets call.
 */
package unnamed

internal suspend fun fetchByPair(service: ChequeServiceImpl, year: String, identifier: String): ChequeBookListResponse {
    return service.api.getChequeSheets(year, identifier)
}
