/*
 * Declares the Retrofit endpoints for cheques, deposits, payment requests, favorites, certificates
 * and login; Retrofit generates the implementation and resolves each relative path against its
 * base URL. Every path except configs/android and certs starts with the {nid} segment, filled from
 * a @Path argument. Suspend methods return Response<T>, so an HTTP error status comes back as a
 * Response whose isSuccessful is false, while transport failures throw. Non-suspend methods return
 * a Call that sends nothing until the caller executes or enqueues it. A Signature argument is
 * attached as a tag on the built OkHttp request, not in the URL or body, so only code that handles
 * the request object can read it.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPResponseModel
import ir.dradevo.kilid.common.domain.model.ActiveCerts
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.domain.model.CeremoniesAndPersonList
import ir.dradevo.kilid.common.domain.model.ChakadCartableDataBody
import ir.dradevo.kilid.common.domain.model.ChakadCartableRawResponse
import ir.dradevo.kilid.common.domain.model.ChakadCashChequeResponse
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetInquiryResult
import ir.dradevo.kilid.common.domain.model.ChakadEnCashBody
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeTbs
import ir.dradevo.kilid.common.domain.model.ChakadIssueInquiryResponse
import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.ChakadRevokeResponse
import ir.dradevo.kilid.common.domain.model.ChakadUserStatusResponse
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse
import ir.dradevo.kilid.common.domain.model.City
import ir.dradevo.kilid.common.domain.model.CloseAccountBody
import ir.dradevo.kilid.common.domain.model.CloseAccountSuccessfulResponse
import ir.dradevo.kilid.common.domain.model.CloseDepositValidationModel
import ir.dradevo.kilid.common.domain.model.CountryState
import ir.dradevo.kilid.common.domain.model.CreateChakadProfileResult
import ir.dradevo.kilid.common.domain.model.Customer
import ir.dradevo.kilid.common.domain.model.DepositNumber
import ir.dradevo.kilid.common.domain.model.DigitalCertificate
import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo
import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import ir.dradevo.kilid.common.domain.model.GetRolesResponse
import ir.dradevo.kilid.common.domain.model.Loan
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.PaymentRequestDestinationInfo
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody
import ir.dradevo.kilid.common.domain.model.RequestChequebookResponse
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import ir.dradevo.kilid.common.domain.model.RevokeCertResponse
import ir.dradevo.kilid.common.view.OtpRequestResult
import ir.dradevo.kilid.framework.core.domain.model.BillInfoModel
import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryInfoEntity
import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryResultEntity
import ir.dradevo.kilid.framework.core.domain.model.Token
import ir.dradevo.kilid.model.Configs
import ir.dradevo.kilid.model.DailyTransferLimit
import ir.dradevo.kilid.model.DepositOwner
import ir.dradevo.kilid.model.FavoriteList
import ir.dradevo.kilid.model.PaymentRequests
import ir.dradevo.kilid.model.RequestSummery
import ir.dradevo.kilid.model.body.CreateFavoriteBody

import java.security.Signature
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface ChequeService2 {

    /**
     * scope is non-nullable, so scope=value is always appended to the URL.
     */
    @GET("{nid}/reasons")
    suspend fun getChequeReasons(
        @Path("nid") nid: String,
        @Query("scope") scope: String
    ): Response<ChequeReasonResponse>

    @GET("{nid}/cheques/sayad/chequebook/request/list")
    suspend fun getChequebookRequests(
        @Path("nid") nid: String
    ): Response<RequestedChequebooksResponse>

    /**
     * Returns one RequestedChequebooksItem for the given deposit, the same item type that
     * getChequebookRequests returns inside its list.
     */
    @GET("{nid}/deposits/{deposit}/cheques/sayad/chequebook/request/inquiry")
    suspend fun getSayadChequebookInquiry(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String
    ): Response<RequestedChequebooksResponse.RequestedChequebooksItem>

    /**
     * Although this is a GET, its name and its RequestChequebookResponse result mark it as the
     * request action; a null size leaves out the sheetCount parameter entirely.
     */
    @GET("{nid}/deposits/{deposit}/cheques/sayad/chequebook/request")
    suspend fun requestChequebook(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Query("sheetCount") size: Int?
    ): Response<RequestChequebookResponse>


    /**
     * Sends only the DepositNumber body to the validate path, while closeDeposit sends the full
     * CloseAccountBody to the path without the validate segment.
     */
    @POST("{nid}/deposits/close/validate")
    suspend fun validateDepositClose(
        @Path("nid") nationalId: String,
        @Body depositNumber: DepositNumber
    ): Response<CloseDepositValidationModel>

    @POST("{nid}/deposits/close")
    suspend fun closeDeposit(
        @Path("nid") nid: String,
        @Body body: CloseAccountBody
    ): Response<CloseAccountSuccessfulResponse>

    @GET("{nid}/cheques/chakad/customer/inquiry")
    suspend fun getChakadCustomerStatus(@Path("nid") nid: String): Response<ChakadUserStatusResponse>

    /**
     * Deactivation is a GET; its only input besides nid is the Signature tag, so the URL and body
     * carry no signature data.
     */
    @GET("{nid}/cheques/chakad/customer/deactivation")
    suspend fun deactivateChakadCustomer(
        @Path("nid") nid: String,
        @Tag tbs: Signature
    ): Response<ServerResponse>

    /**
     * Adds three literal headers, CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT, each with the
     * value 60000, to this request only.
     */
    @POST("{nid}/cheques/chakad/customer/activation")
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    suspend fun activateChakadCustomer(
        @Path("nid") nid: String,
        @Body chequeRequest: ChequeRequest
    ): Response<ServerResponse>

    @POST("{nid}/cheques/chakad/customer/update")
    suspend fun updateChakadCustomer(
        @Path("nid") nid: String,
        @Body updateBody: ChequeRequest
    ): Response<ServerResponse>

    /**
     * The static ?tbs in the URL adds a valueless tbs query parameter, which is the only
     * difference in the URL from the plain activation path; this variant sends no body and returns
     * CreateChakadProfileResult instead of ServerResponse.
     */
    @POST("{nid}/cheques/chakad/customer/activation?tbs")
    suspend fun activateChakadCustomerTbs(
        @Path("nid") nid: String,
        @Tag tbs: Signature
    ): Response<CreateChakadProfileResult>

    @POST("{nid}/cheques/chakad/customer/update?tbs")
    suspend fun updateChakadCustomerTbs(
        @Path("nid") nid: String,
        @Tag tbs: Signature
    ): Response<CreateChakadProfileResult>

    @GET("{nid}/deposits/{deposit}/ceremonies")
    suspend fun getDepositCeremonies(
        @Path("nid") nid: String,
        @Path("deposit") deposit: String
    ): Response<CeremoniesAndPersonList>

    @GET("{nid}/roles")
    suspend fun getRoles(
        @Path("nid") nationalId: String,
        @Query("type") type: String
    ): Response<GetRolesResponse>

    @POST("{nid}/cheques/chakad/cartable")
    suspend fun getChakadCartable(
        @Path("nid") nid: String,
        @Body chakadCartableBody: ChakadCartableDataBody
    ): Response<ChakadCartableRawResponse>

    /**
     * state is a path segment, so the caller's string picks the inquiry endpoint.
     */
    @POST("{nid}/pichak/inquiry/{state}")
        suspend fun inquirePichakCheque(
        @Path("nid") nid: String,
        @Path("state") state: String,
        @Body chakadCartableBody: PichakChequeInquiryBody
    ): Response<ChakadChequeSheetInquiryResult>

    @POST("{nid}/pichak/accept")
    suspend fun acceptPichakCheque(
        @Path("nid") nid: String,
        @Body chakadCartableBody: PichakChequeConfirmBody
    ): Response<ServerResponse>

    @POST("{nid}/pichak/lock")
    suspend fun lockPichakCheque(
        @Path("nid") nid: String,
        @Body chakadCartableBody: ChakadEnCashBody
    ): Response<ChakadCashChequeResponse>

    @POST("{nid}/pichak/unlock")
    suspend fun unlockPichakCheque(
        @Path("nid") nid: String,
        @Body chakadCartableBody: ChakadEnCashBody
    ): Response<ChakadCashChequeResponse>

    /**
     * The only Pichak call here that carries a Signature tag alongside its body.
     */
    @POST("{nid}/pichak/transfer")
    suspend fun transferPichakCheque(
        @Path("nid") nid: String,
        @Body chakadCartableBody: ChequeTransferBody,
        @Tag tbs: Signature
    ): Response<ServerResponse>

    @POST("{nid}/pichak/public/inquiry")
    suspend fun inquirePichakPublic(
        @Path("nid") nid: String,
        @Body chakadCartableBody: SayyadInquiryInfoEntity
    ): Response<SayyadInquiryResultEntity>


    @GET("{nid}/cheques/chakad/inquiry/issuer/{sayadId}")
    suspend fun inquireChakadIssuer(
        @Path("nid") nid: String,
        @Path("sayadId") sayadId: String,
        @Query("cif") cif: String
    ): Response<ChakadIssueInquiryResponse>

    /**
     * With Response<Void> the body is always null, so success can be read only from the status
     * code; issueChakadChequeTbs targets the same path with ?tbs and returns a body.
     */
    @POST("{nid}/deposits/{deposit}/cheques/chakad/issue")
    suspend fun issueChakadCheque(
        @Path("nid") nid: String,
        @Path("deposit") deposit: String,
        @Body chakadIssueRequestBody: ChakadIssueChequeRequestBody
    ): Response<Void>


    @POST("{nid}/deposits/{deposit}/cheques/chakad/issue?tbs")
    suspend fun issueChakadChequeTbs(
        @Path("nid") nid: String,
        @Path("deposit") deposit: String,
        @Body chakadIssueRequestBody: ChakadIssueChequeRequestBody,
        @Tag tbs: Signature
    ): Response<ChakadIssueChequeTbs>

    /**
     * Fetches a single deposit's details as a DepositOwner.
     */
    @GET("{nid}/deposits/{deposit}")
    suspend fun getDeposit(
        @Path("nid") nationalId: String,
        @Path("deposit") depositNumber: String
    ): Response<DepositOwner>

    @POST("{nid}/deposits/{deposit}/requests/{request}")
    suspend fun registerPaymentRequest(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String
    ): Response<PaymentRequest>

    @GET("{nid}/deposits/{deposit}/requests/{request}/inquiry")
    suspend fun getPaymentRequestInquiry(
        @Path("nid") nationalId: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String
    ): Response<PaymentRequest>

    /**
     * Each element of status becomes its own status=value pair, so an empty list sends none; a
     * null search is omitted; limit and offset page the results.
     */
    @GET("{nid}/deposits/{deposit}/requests")
    suspend fun getPaymentRequests(
        @Path("nid") nationalId: String,
        @Path("deposit") depositNumber: String,
        @Query("status") status: ArrayList<String>,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<PaymentRequests>

    /**
     * sign, unsign, archive and pay share one shape: three path segments, a RequestSummery body
     * and a Signature tag, each returning the updated PaymentRequest.
     */
    @POST("{nid}/deposits/{deposit}/requests/{request}/sign")
    suspend fun signPaymentRequest(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String,
        @Body body: RequestSummery,
        @Tag tbs: Signature
    ): Response<PaymentRequest>

    @POST("{nid}/deposits/{deposit}/requests/{request}/unsign")
    suspend fun unsignPaymentRequest(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String,
        @Body body: RequestSummery,
        @Tag tbs: Signature
    ): Response<PaymentRequest>

    /**
     * Deletion is sent as a POST to a path ending in DELETE; it is not a suspend function, so it
     * returns a Call for the caller to run.
     */
    @POST("{nid}/deposits/{deposit}/requests/{request}/DELETE")
    fun deletePaymentRequest(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String,
        @Tag tbs: Signature
    ): Call<ServerResponse>

    @POST("{nid}/deposits/{deposit}/requests/{request}/archive")
    suspend fun archivePaymentRequest(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String,
        @Body body: RequestSummery,
        @Tag tbs: Signature
    ): Response<PaymentRequest>

    /**
     * Carries the same three 60000 timeout headers as customer activation and certificate
     * issuance.
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @POST("{nid}/deposits/{deposit}/pay-types")
    suspend fun getPaymentTypes(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Body body: PayTypesEntity
    ): Response<PaymentRequestDestinationInfo>

    @POST("{nid}/deposits/{deposit}/requests/{request}/pay")
    suspend fun payPaymentRequest(
        @Path("nid") nid: String,
        @Path("deposit") depositNumber: String,
        @Path("request") requestNumber: String,
        @Body body: RequestSummery,
        @Tag tbs: Signature
    ): Response<PaymentRequest>

    /**
     * The plain revoke returns ServerResponse; revokeChakadTbs posts the same body to the ?tbs
     * path with a Signature tag and returns ChakadRevokeResponse.
     */
    @POST("{nid}/cheques/chakad/revoke")
    suspend fun revokeChakad(
        @Path("nid") nid: String,
        @Body revokeInfo: ChakadRevokeBody
    ): Response<ServerResponse>

    @POST("{nid}/cheques/chakad/revoke?tbs")
    suspend fun revokeChakadTbs(
        @Path("nid") nid: String,
        @Body revokeInfo: ChakadRevokeBody,
        @Tag tbs: Signature
    ): Response<ChakadRevokeResponse>

    /**
     * One of only two paths without a nid segment.
     */
    @GET("configs/android")
    suspend fun getAndroidConfigs(): Response<Configs>

    /**
     * Retrofit binds parameters by their annotations, so the tag placed before the path has no
     * effect on the URL.
     */
    @POST("{nid}/auth/login")
    suspend fun login(
        @Tag tbs: Signature,
        @Path("nid") nid: String
    ): Response<Token>

    /**
     * A null deposits list omits the parameter; a list sends one deposits=value pair for each
     * element.
     */
    @GET("{nid}/balance")
    suspend fun getBalances(
        @Path("nid") nationalId: String,
        @Query("deposits") deposits: List<String>?
    ): Response<ArrayList<Balance>>

    /**
     * Sends no body; nid alone selects the session to renew.
     */
    @POST("{nid}/auth/renew")
    suspend fun renewAuth(@Path("nid") nid: String): Response<Token>

    /**
     * userNid fills the leading segment, customerNid the customers segment; a null sayyadId leaves
     * out the sayadId parameter.
     */
    @GET("{nid}/customers/{customer}/name")
    suspend fun getCustomerName(
        @Path("nid") userNid: String,
        @Path("customer") customerNid: String,
        @Query("sayadId") sayyadId: String?
    ): Response<Customer>

    /**
     * The number path segment is filled from the argument named depositNumber.
     */
    @GET("{nid}/loans/{number}")
    suspend fun getLoan(
        @Path("nid") nationalId: String,
        @Path("number") depositNumber: String
    ): Response<Loan>

    @GET("{nid}/deposits/{deposit}/limitations")
    suspend fun getDailyTransferLimit(
        @Path("nid") nationalId: String,
        @Path("deposit") depositNumber: String
    ): Response<DailyTransferLimit>

    @GET("{nid}/favorites")
    suspend fun getFavorites(
        @Path("nid") nid: String
    ): Response<FavoriteList>

    @POST("{nid}/favorites")
    suspend fun createFavorite(
        @Path("nid") nationalId: String,
        @Body request: CreateFavoriteBody
    ): Response<ServerResponse>

    /**
     * POST to a path ending in DELETE, returned as a Call.
     */
    @POST("{nid}/favorites/number/{number}/DELETE")
    fun deleteFavoriteByNumber(
        @Path("nid") nationalId: String,
        @Path("number") number: String
    ): Call<ServerResponse>

    /**
     * POST to a path ending in PATCH with the same body type as createFavorite, returned as a
     * Call.
     */
    @POST("{nid}/favorites/PATCH")
    fun updateFavorite(
        @Path("nid") nationalId: String,
        @Body createFavoriteBody: CreateFavoriteBody
    ): Call<ServerResponse>

    /**
     * Call<Void> gives a null body, so the caller learns the outcome only from the status code.
     */
    @POST("{nid}/keys/unset")
    fun unsetKeys(
        @Path("nid") nationalId: String,
        @Tag tbs: Signature
    ): Call<Void>

    /**
     * Each certId becomes a separate certIds=value pair.
     */
    @GET("certs")
    suspend fun getActiveCerts(
        @Query("certIds") certIds: List<Int>
    ): Response<ArrayList<ActiveCerts>>

    @GET("{nid}/digital-signature/info")
    suspend fun getDigitalCertificateInfo(
        @Path("nid") nid: String
    ): Response<DigitalCertificateInfo>

    @GET("{nid}/digital-signature/request")
    suspend fun getDigitalSignatureRequest(
        @Path("nid") nid: String
    ): Response<DigitalSignatureUserInfo>

    @GET("{nid}/digital-signature/requirements/states")
    suspend fun getCountryStates(@Path("nid") nid: String): Response<List<CountryState>>

    @GET("{nid}/digital-signature/requirements/states/{state}/cities")
    suspend fun getStateCities(
        @Path("nid") nid: String,
        @Path("state") stateCode: String
    ): Response<List<City>>

    /**
     * encrypted defaults to "true"; the Kotlin default is filled in at the call site, so the
     * header is sent with that value unless a caller passes another one.
     */
    @POST("{nid}/digital-signature/certificate/revoke")
    suspend fun revokeCert(
        @Path("nid") nid: String,
        @Body revokeInfo: ChakadRevokeCertBody,
        @Header("encrypted") encrypted: String = "true"
    ): Response<RevokeCertResponse>

    /**
     * Combines the 60000 timeout headers with the encrypted header, whose default is "true".
     */
    @Headers("CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000")
    @POST("{nid}/digital-signature/csr")
    suspend fun getCertificate(
        @Path("nid") nid: String,
        @Body info: DigitalSignatureUserInfo,
        @Header("encrypted") encrypted: String = "true"
    ): Response<DigitalCertificate>

    /**
     * Both billId and payId are non-nullable, so both are always sent.
     */
    @GET("{nid}/bill")
    suspend fun getBillInfo(
        @Path("nid") nid: String,
        @Query("billId") billId: String,
        @Query("payId") payId: String
    ): Response<BillInfoModel>

    /**
     * The path takes the cheque's sayyadId rather than a deposit; requestDepositOtp is the
     * deposit-scoped counterpart.
     */
    @POST("{nid}/cheques/{sayyadId}/otp")
    suspend fun requestChequeOtp(
        @Path("nid") userNid: String,
        @Path("sayyadId") sayyadId: String,
        @Body approveToken: ChequeUpdateRequest
    ): Response<ChakadOTPResponseModel>

    @POST("{nid}/deposits/{deposit}/otp")
    suspend fun requestDepositOtp(
        @Path("nid") nid: String,
        @Path("deposit") deposit: String,
        @Body data: OtpRequestBody
    ): Response<OtpRequestResult>

    /**
     * The chequebook is selected only by chequeBookId in the path, with no deposit segment.
     */
    @GET("{nid}/cheques/chakad/chequebook/{chequeBookId}/sheets")
    suspend fun getChequeSheets(
        @Path("nid") nid: String,
        @Path("chequeBookId") chequeBookId: String
    ): Response<ChequeSheetsResponse>
}
