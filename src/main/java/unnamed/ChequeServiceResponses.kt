package unnamed

import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import retrofit2.Response

/** What fetchByPair gets back: the sheets of one chequebook (GET {nid}/cheques/chakad/chequebook/{id}/sheets). */
typealias ChequeBookListResponse = Response<ChequeSheetsResponse>

/** What fetchUserItem gets back: the Sayad inquiry of a deposit's chequebook request. */
typealias SayadChequeLeafResponse = Response<RequestedChequebooksResponse.RequestedChequebooksItem>
