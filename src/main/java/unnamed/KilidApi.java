/*
 * Declares the bank endpoints as Retrofit calls in four groups: registration and activation,
 * session and profile, accounts and deposits, and cheque and other services. Every method returns
 * an unexecuted Call, so the caller decides between execute() and enqueue(), and each Call can run
 * only once. Retrofit URL-encodes path values before substituting them, and bodies go through the
 * converters of the Retrofit instance that builds the proxy.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody;
import ir.dradevo.kilid.common.domain.model.ActivateWithCardBody;
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse;
import ir.dradevo.kilid.common.domain.model.GetRolesResponse;
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody;
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody;
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper;
import ir.dradevo.kilid.common.domain.model.RegisterStepResponse;
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult;
import ir.dradevo.kilid.model.CardOtpRequest;
import ir.dradevo.kilid.model.CardOtpResponse;
import ir.dradevo.kilid.model.Challenge;
import ir.dradevo.kilid.model.DepositOwner;
import ir.dradevo.kilid.model.InvitationCode;
import ir.dradevo.kilid.model.PichakChequeTransferBody;
import ir.dradevo.kilid.model.PichakInquiryResult;
import ir.dradevo.kilid.model.PichakIssueChequeBody;
import ir.dradevo.kilid.model.PichakIssueChequeResponse;
import ir.dradevo.kilid.model.PichakSayyadInquiryResult;
import ir.dradevo.kilid.model.PichakTransferResponse;
import ir.dradevo.kilid.model.PostPichakUrlResponse;
import ir.dradevo.kilid.model.RemoteActivationValidation;
import ir.dradevo.kilid.model.SendSMSModel;
import ir.dradevo.kilid.model.UserRest;
import ir.dradevo.kilid.model.body.AccountPreferencesDefaultDepositBody;
import ir.dradevo.kilid.model.body.PasswordBody;
import ir.dradevo.kilid.model.body.PushAuthActivateBody;
import ir.dradevo.kilid.model.body.RemoteActivationValidationBody;
import ir.dradevo.kilid.model.body.SmsActivationBody;
import ir.dradevo.kilid.model.kept.SejamBody;
import ir.dradevo.kilid.model.kept.SejamResponse;

import java.security.Signature;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

/**
 * The bank API as RetrofitApiRepository and KeyManager use it: registration, activation, profile,
 * deposits and the Pichak services. Paths are relative to AppConfig's base URL and scoped by the
 * customer's national id (or login id) in the first segment; a {@code @Tag} Signature has the
 * request signed by the client (Interceptors.addSignatureInterceptor). PaymentRestClient extends
 * this interface, so the main Retrofit proxy serves both names.
 */
public interface KilidApi {

    // ---- registration and activation ----

    @POST("{nid}/keys")
    Call<String> registerPublicKey(@Path("nid") String nationalId, @Body PublicKeyWrapper publicKeyWrapper);

    @POST("{nid}/verification")
    Call<RequestVerificationResult> requestVerification(@Path("nid") String nationalId, @Tag Signature signature);

    /**
     * Same path as getAuthChallenge, but this form adds the uuid query, which Retrofit leaves out
     * of the URL when uuid is null.
     */
    @GET("{nid}/challenge")
    Call<Challenge> getChallenge(@Path("nid") String loginId, @Query("uuid") String uuid);

    @GET("{nid}/challenge")
    Call<Challenge> getAuthChallenge(@Path("nid") String nationalId);

    /**
     * Only the status matters here, because the Call is Void. The body comes before the path
     * value, but Retrofit binds parameters by annotation, not by position.
     */
    @POST("{nid}/activation/push")
    Call<Void> activatePushAuth(@Body PushAuthActivateBody body, @Path("nid") String nationalId);

    @POST("{nid}/activation/sms")
    Call<UserRest> activateWithSms(@Path("nid") String loginId, @Body SmsActivationBody body);

    /**
     * The encrypted value goes out as an HTTP header named encrypted next to the JSON body; a null
     * value leaves the header out.
     */
    @POST("{nid}/activation/card")
    Call<UserRest> activateWithCard(@Path("nid") String loginId, @Body ActivateWithCardBody body,
                                    @Header("encrypted") String encrypted);

    @POST("{nid}/activation/card/otp")
    Call<CardOtpResponse> requestCardOtp(@Path("nid") String loginId, @Body CardOtpRequest request,
                                         @Header("encrypted") String encrypted);

    /**
     * Unlike the other activation calls, this one is keyed by phone number rather than by national
     * id.
     */
    @POST("remote-activation/{phone}/validation")
    Call<RemoteActivationValidation> validateRemoteActivation(@Path("phone") String phone,
                                                              @Body RemoteActivationValidationBody body);

    /**
     * state fills the second path segment, so a slash inside it is encoded instead of starting a
     * new segment.
     */
    @GET("remote-activation/{phone}/{state}")
    Call<RegisterStepResponse> getRemoteActivationState(@Path("phone") String phone, @Path("state") String state);

    // ---- session and profile ----

    @POST("{nid}/login")
    Call<SendSMSModel> login(@Path("nid") String loginId);

    @GET("{nid}/user")
    Call<UserRest> getUserName(@Path("nid") String nationalId);

    @Multipart
    @POST("{nid}/user/avatar")
    Call<UserRest> uploadAvatar(@Path("nid") String nationalId, @Part MultipartBody.Part avatar);

    /**
     * Signed through the Signature tag like requestVerification; the converter reads the response
     * body as an Integer.
     */
    @POST("{nid}/password")
    Call<Integer> changePassword(@Path("nid") String nationalId, @Body PasswordBody body, @Tag Signature signature);

    // ---- accounts and deposits ----

    @GET("{nid}/deposits")
    Call<ArrayList<Account>> getBalances(@Path("nid") String nationalId, @Query("types") String[] accountTypes);

    @GET("{nid}/deposits/{deposit}")
    Call<DepositOwner> getDeposit(@Path("nid") String nationalId, @Path("deposit") String depositNumber);

    /**
     * Looks up the owner by card number: card goes in the card query and words in description, and
     * a null words leaves description out.
     */
    @GET("{nid}/cards/owner")
    Call<DepositOwner> convertDepositToIban(@Path("nid") String loginId, @Query("description") String words,
                                            @Query("card") String card);

    /**
     * The same owner lookup by account number, sent as the number query on the iban path.
     */
    @GET("{nid}/iban/owner")
    Call<DepositOwner> convertIbans(@Path("nid") String loginId, @Query("description") String words,
                                    @Query("number") String account);

    /**
     * Both preference calls post to sibling paths and decode to the same DefaultAccountResponse.
     */
    @POST("{nid}/preferences/deposits")
    Call<DefaultAccountResponse> updateDepositPreferences(@Path("nid") String nationalId,
                                                    @Body AccountPreferencesDepositsBody body);

    @POST("{nid}/preferences/default-deposit")
    Call<DefaultAccountResponse> updateDefaultDeposit(@Path("nid") String nationalId,
                                                @Body AccountPreferencesDefaultDepositBody body);

    // ---- Pichak and other services ----

    @GET("{nid}/roles")
    Call<GetRolesResponse> getRoles(@Path("nid") String loginId, @Query("type") String role);

    /**
     * The customer id and the deposit number are both path segments, which ties the inquiry to one
     * deposit; the body carries the rest.
     */
    @POST("{nid}/deposits/{deposit}/pichak/inquiry")
    Call<PichakInquiryResult> inquirePichakCheque(@Path("nid") String loginId, @Path("deposit") String depositNumber,
                                                  @Body PichakChequeInquiryBody body);

    /**
     * The boolean is written into the URL as shahab=true or shahab=false, and username travels as
     * a query value, not as part of the path.
     */
    @GET("{nid}/pichak/sayad/{chequeNo}")
    Call<PichakSayyadInquiryResult> inquirePichakSayadCheque(@Path("nid") String loginId,
                                                             @Path("chequeNo") String chequeNo,
                                                             @Query("username") String username,
                                                             @Query("shahab") boolean isShahab);

    /**
     * The deposit parameter is listed first, but the URL still starts with the customer id because
     * binding is by name.
     */
    @POST("{nid}/deposits/{deposit}/pichak/issue")
    Call<PichakIssueChequeResponse> issuePichakCheque(@Path("deposit") String depositNumber,
                                                      @Path("nid") String loginId,
                                                      @Body PichakIssueChequeBody body);

    /**
     * The Call is Void, so the response code alone shows success.
     */
    @POST("{nid}/pichak/accept")
    Call<Void> acceptPichakCheque(@Path("nid") String loginId, @Body PichakChequeConfirmBody body);

    @POST("{nid}/pichak/transfer")
    Call<PichakTransferResponse> transferPichakCheque(@Path("nid") String loginId, @Body PichakChequeTransferBody body);

    /**
     * A null chequeNo leaves the query out, so the request then asks for reasons without a cheque
     * number.
     */
    @GET("{nid}/reasons")
    Call<ChequeReasonResponse> getChequeReasons(@Path("nid") String loginId, @Query("chequeNo") String chequeNo);

    @GET("{nid}/pichak/url")
    Call<PostPichakUrlResponse> requestPichakUrl(@Path("nid") String loginId);

    @GET("{nid}/invitation")
    Call<InvitationCode> getInvitationCode(@Path("nid") String loginId);

    /**
     * Only the id is sent, so Retrofit posts an empty request body; requestSejamWithBody posts to
     * the same path with a SejamBody.
     */
    @POST("{nid}/sejam")
    Call<SejamResponse> requestSejam(@Path("nid") String loginId);

    @POST("{nid}/sejam")
    Call<SejamResponse> requestSejamWithBody(@Path("nid") String loginId, @Body SejamBody body);
}
