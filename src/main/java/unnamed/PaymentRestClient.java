/*
 * Retrofit builds the implementation from the annotations. Each abstract method becomes one HTTP
 * request whose Call the caller runs with enqueue or execute. Path segments are filled from the
 * @Path arguments and URL-encoded, and query strings come from the @Query arguments. The only code
 * bodies are the two default cheque methods, which read the national id from UserInfo themselves,
 * enqueue the call and turn its outcome into a RestCallback. A @Tag value is attached to the
 * OkHttp request, where interceptors can read it, and never appears in the URL or the body.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.MobileValidationBody;
import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult;
import ir.dradevo.kilid.common.domain.model.ResponseError;
import ir.dradevo.kilid.model.CeremonyVerificationRequestBody;
import ir.dradevo.kilid.model.CeremonyVerificationResult;
import ir.dradevo.kilid.model.ChequeInquiryResult;
import ir.dradevo.kilid.model.Configs;
import ir.dradevo.kilid.model.DepositOwner;
import ir.dradevo.kilid.model.Favorite;
import ir.dradevo.kilid.model.Favorites;
import ir.dradevo.kilid.model.History;
import ir.dradevo.kilid.model.PaymentRequestHistory;
import ir.dradevo.kilid.model.PaymentRequests;
import ir.dradevo.kilid.model.Receipt;
import ir.dradevo.kilid.model.RequestSummery;
import ir.dradevo.kilid.model.VerificationResponse;
import ir.dradevo.kilid.model.body.VerificationBody;
import ir.dradevo.kilid.framework.core.domain.model.CardActivationRequest;
import ir.dradevo.kilid.framework.core.domain.model.CardActivationResponse;
import ir.dradevo.kilid.model.ChequebooksResults;
import ir.dradevo.kilid.model.Messages;
import ir.dradevo.kilid.model.Statement;
import ir.dradevo.kilid.model.Version;
import ir.dradevo.kilid.model.body.SignBody;
import ir.dradevo.kilid.model.kept.DepositedCheques;
import ir.dradevo.kilid.model.kept.Document;

import java.security.Signature;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

/**
 * The main bank API proxy (MainApiProvider creates it on "main_retrofit"): configs, phone
 * verification, payment requests, favorites and the own-cheque inquiry, plus everything of
 * KilidApi and ApiService, which it extends. Paths are relative to AppConfig's base URL and
 * scoped by the national id in "{nid}"; a {@code @Tag} Signature has the request signed by the
 * client.
 */
public interface PaymentRestClient extends KilidApi, ApiService {

    // ---- start and phone verification ----

    @GET("configs/android")
    Call<Configs> getConfigs();

    /**
     * flag is sent as a query parameter, rendered as true or false, alongside the body.
     */
    @POST("mobile/validation")
    Call<RequestVerificationResult> validateMobile(@Body MobileValidationBody body, @Query("flag") boolean flag);

    @POST("mobile/verification")
    Call<VerificationResponse> verifyPhone(@Body VerificationBody body);

    /**
     * The version name is sent as the version query parameter; Retrofit leaves a null versionName
     * out of the URL.
     */
    @GET("versions/android")
    Call<Version> checkVersion(@Query("version") String versionName);

    /** The chat bot's page address and this customer's token (ChatBotFragment posts them). */
    @GET("{nid}/chatbot")
    Call<ir.dradevo.kilid.model.SystemResponse> getChatBot(@Path("nid") String nationalId);

    // ---- approval of a login request pushed to this device (AuthenticationDialogFragment) ----

    /** Approves request uuid; signed with the signature the AUTH prompt unlocked. */
    @POST("{nid}/auth/requests/{uuid}/confirm")
    Call<Void> confirmAuthRequest(@Path("nid") String nationalId, @Path("uuid") String uuid, @Tag Signature signature);

    /**
     * Has no Signature tag, so unlike confirmAuthRequest it gives the client nothing to sign with.
     */
    @POST("{nid}/auth/requests/{uuid}/reject")
    Call<Void> rejectAuthRequest(@Path("nid") String nationalId, @Path("uuid") String uuid);

    // ---- statement, messages, card activation ----

    @GET("{nid}/deposits/{deposit}/statement")
    Call<Statement> getStatement(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                 @Query("limit") int limit, @Query("offset") int offset,
                                 @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Scoped by national id only, with no deposit.
     */
    @GET("{nid}/messages")
    Call<Messages> getMessages(@Path("nid") String nationalId);

    @POST("{nid}/cards/activation")
    Call<CardActivationResponse> activateCard(@Path("nid") String nationalId, @Body CardActivationRequest body);

    // ---- payment requests ----

    @GET("{nid}/deposits/{deposit}/requests")
    Call<PaymentRequests> paymentRequests(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                          @Query("status") List<String> status, @Query("sort") String sort,
                                          @Query("limit") int limit, @Query("offset") int offset);

    @POST("{nid}/deposits/{deposit}/requests")
    Call<PaymentRequest> saveRequest(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                     @Body PaymentRequest request);

    @POST("{nid}/deposits/{deposit}/requests?tbs")
    Call<PaymentRequest> saveSignedRequest(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                           @Body PaymentRequest request, @Tag Signature signature);

    /**
     * PUT on the path that requestByAccount reads with GET, replacing that request with body.
     */
    @PUT("{nid}/deposits/{deposit}/requests/{request}")
    Call<PaymentRequest> updateRequest(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                       @Path("request") String request, @Body PaymentRequest body);

    @Multipart
    @POST("{nid}/deposits/{deposit}/requests/{request}/attachment")
    Call<PaymentRequest> uploadAttachment(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                          @Path("request") String request, @Part MultipartBody.Part upload);

    @GET("{nid}/deposits/{deposit}/requests/{request}/receipt")
    Call<Receipt> receipt(@Path("nid") String nationalId, @Path("deposit") String deposit,
                          @Path("request") String request);

    @GET("{nid}/deposits/{deposit}/requests/{request}")
    Call<PaymentRequest> requestByAccount(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                          @Path("request") String request);

    /**
     * Answers with a whole PaymentRequest rather than a separate status type.
     */
    @GET("{nid}/deposits/{deposit}/requests/{request}/status")
    Call<PaymentRequest> status(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                @Path("request") String request);

    /**
     * Answers with a DepositOwner object rather than a plain name string.
     */
    @GET("{nid}/deposits/{deposit}/requests/{request}/customer")
    Call<DepositOwner> customerName(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                    @Path("request") String request);

    /**
     * Scoped by deposit only; what is verified travels in the body.
     */
    @POST("{nid}/deposits/{deposit}/ceremonies/verification")
    Call<CeremonyVerificationResult> ceremonyVerification(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                                          @Body CeremonyVerificationRequestBody body);

    /**
     * confirm has no body; the signed action is identified by its path alone.
     */
    @POST("{nid}/deposits/{deposit}/requests/{request}/confirm")
    Call<PaymentRequest> confirm(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                 @Path("request") String request, @Tag Signature signature);

    /**
     * send, accept, reject and pay share one shape: the request path, a RequestSummery body and a
     * Signature tag. Only the last path segment differs.
     */
    @POST("{nid}/deposits/{deposit}/requests/{request}/send")
    Call<PaymentRequest> send(@Path("nid") String nationalId, @Path("deposit") String deposit,
                              @Path("request") String request, @Body RequestSummery summery,
                              @Tag Signature signature);

    @POST("{nid}/deposits/{deposit}/requests/{request}/accept")
    Call<PaymentRequest> accept(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                @Path("request") String request, @Body RequestSummery summery,
                                @Tag Signature signature);

    @POST("{nid}/deposits/{deposit}/requests/{request}/reject")
    Call<PaymentRequest> reject(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                @Path("request") String request, @Body RequestSummery summery,
                                @Tag Signature signature);

    @POST("{nid}/deposits/{deposit}/requests/{request}/pay")
    Call<PaymentRequest> pay(@Path("nid") String nationalId, @Path("deposit") String deposit,
                             @Path("request") String request, @Body RequestSummery summery,
                             @Tag Signature signature);

    /**
     * cancel sends neither a body nor a Signature.
     */
    @POST("{nid}/deposits/{deposit}/requests/{request}/cancel")
    Call<PaymentRequest> cancel(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                @Path("request") String request);

    @GET("{nid}/deposits/{deposit}/requests/{request}/history")
    Call<History> requestDetails(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                 @Path("request") String request, @Query("limit") int limit,
                                 @Query("offset") int offset);

    @GET("{nid}/deposits/{deposit}/requests/{request}/history")
    Call<History> requestDetailsFiltered(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                         @Path("request") String request, @Query("limit") int limit,
                                         @Query("offset") int offset, @Query("filter") String filter);

    /**
     * POST on the history path adds an entry instead of reading the list.
     */
    @POST("{nid}/deposits/{deposit}/requests/{request}/history")
    Call<History> addComment(@Path("nid") String nationalId, @Path("deposit") String deposit,
                             @Path("request") String request, @Body PaymentRequestHistory comment);

    // ---- sign-dashboard documents ----

    @GET("{nid}/documents")
    Call<List<Document>> getDocuments(@Path("nid") String nationalId, @Query("status") String[] statuses);

    /**
     * uuid fills the {document} segment.
     */
    @GET("{nid}/documents/{document}")
    Call<Document> getDocument(@Path("nid") String nationalId, @Path("document") String uuid);

    /**
     * Only signDocument sends a SignBody. rejectDocument and hideDocument send a Signature tag
     * instead, and unsignDocument sends neither.
     */
    @POST("{nid}/documents/{document}/sign")
    Call<Document> signDocument(@Path("nid") String nationalId, @Path("document") String uuid, @Body SignBody body);

    @POST("{nid}/documents/{document}/unsign")
    Call<Document> unsignDocument(@Path("nid") String nationalId, @Path("document") String uuid);

    @POST("{nid}/documents/{document}/reject")
    Call<Document> rejectDocument(@Path("nid") String nationalId, @Path("document") String uuid,
                                  @Tag Signature signature);

    @POST("{nid}/documents/{document}/hide")
    Call<Document> hideDocument(@Path("nid") String nationalId, @Path("document") String uuid,
                                @Tag Signature signature);

    /**
     * Paged by limit and offset, like the request history.
     */
    @GET("{nid}/documents/{document}/history")
    Call<History> documentHistory(@Path("nid") String nationalId, @Path("document") String documentUuid,
                                  @Query("limit") int limit, @Query("offset") int offset);

    @POST("{nid}/documents/{document}/history")
    Call<History> addDocumentComment(@Path("nid") String nationalId, @Path("document") String documentUuid,
                                     @Body PaymentRequestHistory comment);

    // ---- favorites ----

    @GET("{nid}/favorites")
    Call<Favorites> getFavorites(@Path("nid") String nationalId, @Query("type") String type,
                                 @Query("limit") int limit, @Query("page") int page);

    /**
     * getFavorites, searchFavorites and getFavoritePage share one path and differ only in the
     * extra query pairs. Null extras are omitted, so passing nulls reduces either call to
     * getFavorites. Paging here uses page rather than offset.
     */
    @GET("{nid}/favorites")
    Call<Favorites> searchFavorites(@Path("nid") String nationalId, @Query("type") String type,
                                    @Query("limit") int limit, @Query("page") int page,
                                    @Query("iban") String iban, @Query("search") String search);

    @GET("{nid}/favorites")
    Call<Favorites> getFavoritePage(@Path("nid") String nationalId, @Query("type") String type,
                                    @Query("limit") int limit, @Query("page") int page,
                                    @Query("bankCode") String bankCode, @Query("accountNumber") String accountNumber);

    @GET("{nid}/favorites/number/{number}")
    Call<Favorite> getFavoriteItem(@Path("nid") String nationalId, @Path("number") String number);

    // ---- cheques of the user's own current accounts ----

    @GET("{nid}/deposits/{deposit}/cheques/{cheque}/inquiry")
    Call<ChequeInquiryResult> chequeInquiry(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                            @Path("cheque") String chequeNumber);

    /**
     * Posts a ChequeInquiryResult to the cheque's path without the /inquiry segment. Void means no
     * response body is read.
     */
    @POST("{nid}/deposits/{deposit}/cheques/{cheque}")
    Call<Void> chequeSubmit(@Path("nid") String nationalId, @Path("deposit") String deposit,
                            @Path("cheque") String chequeNumber, @Body ChequeInquiryResult result);

    @GET("{nid}/deposits/{deposit}/chequebooks")
    Call<ChequebooksResults> getChequebooks(@Path("nid") String nationalId, @Path("deposit") String deposit);

    /**
     * Filtered by the fromDate and toDate strings and paged by offset alone; there is no limit
     * parameter.
     */
    @GET("{nid}/deposits/{deposit}/cheques/deposited")
    Call<DepositedCheques> getDepositedCheques(@Path("nid") String nationalId, @Path("deposit") String deposit,
                                               @Query("offset") int offset, @Query("fromDate") String fromDate,
                                               @Query("toDate") String toDate);

    /** Inquiry of one cheque of an own account (ChequeDetailsFragment). */
    default void inquireCheque(String accountNo, String chequeNo, RestCallback<ChequeInquiryResult> callback) {
        // The national id is read from UserInfo on each call rather than passed in. enqueue
        // returns at once, and the answer arrives later through the BaseRestCallback.
        chequeInquiry(UserInfo.getNationalId(), accountNo, chequeNo).enqueue(new BaseRestCallback<ChequeInquiryResult>() {
            // Response is raw here, so body() is untyped and needs the cast that the unchecked
            // suppression covers.
            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Response response) {
                // The body is passed to onSuccess as it is, cast to ChequeInquiryResult.
                callback.onSuccess((ChequeInquiryResult) response.body());
            }

            @Override
            public void onError(ResponseError error) {
                // Errors reach the caller unchanged.
                callback.onError(error);
            }
        });
    }

    /** Saves the amount, destination, date and comment of an inquired cheque. */
    default void submitCheque(String accountNo, int chequeNo, ChequeInquiryResult result, RestCallback<Void> callback) {
        // chequeNo is an int but the path takes a String, so String.valueOf turns 1234 into
        // "1234".
        chequeSubmit(UserInfo.getNationalId(), accountNo, String.valueOf(chequeNo), result).enqueue(new BaseRestCallback<Void>() {
            @Override
            public void onResponse(Response response) {
                // A Void call has no body to pass on, so success is reported with null.
                callback.onSuccess(null);
            }

            @Override
            public void onError(ResponseError error) {
                callback.onError(error);
            }
        });
    }
}
