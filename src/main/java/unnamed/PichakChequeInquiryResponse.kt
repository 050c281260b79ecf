package unnamed

import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetInquiryResult
import retrofit2.Response

/** The server's answer to a cheque inquiry (`POST {nid}/pichak/inquiry/{state}`). */
typealias PichakChequeInquiryResponse = Response<ChakadChequeSheetInquiryResult>
