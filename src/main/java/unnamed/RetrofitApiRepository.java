/*
 * Implements ApiRepository by building each request on the injected Retrofit api, enqueuing it,
 * and translating ApiCallback results (onFailure, onResponse) into the caller's IntegerCallback
 * (onError, onSuccess), usually passing on only the response body. The user identity in each
 * request is read from UserInfo at call time. Depending on the endpoint it is the national id, the
 * login identifier or the formatted phone. Only calls recorded in activeCalls can be stopped by
 * cancelAll. Avatar upload is the one path that does blocking work, on an AsyncTask background
 * thread, before reporting back on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody;
import ir.dradevo.kilid.common.domain.model.ActivateWithCardBody;
import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse;
import ir.dradevo.kilid.common.domain.model.GetRolesResponse;
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody;
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody;
import ir.dradevo.kilid.common.domain.model.RegisterStepResponse;
import ir.dradevo.kilid.common.domain.model.ResponseError;
import ir.dradevo.kilid.model.CardOtpRequest;
import ir.dradevo.kilid.model.CardOtpResponse;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Signature;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.squareup.picasso.Picasso;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitApiRepository implements ApiRepository
{
    /**
     * Retrofit service that creates every Call made here; set once in the constructor and never
     * replaced.
     */
    public final KilidApi api;
    /**
     * Holds the calls that cancelAll can reach. Methods add to it just before enqueueing, and
     * nothing here ever removes an entry, so calls that already finished stay listed.
     */
    public final ArrayList<Call<?>> activeCalls = new ArrayList<>();

    public RetrofitApiRepository(KilidApi api)
    {
        this.api = api;
    }

    /**
     * Unlike most methods here, onSuccess receives the whole Response rather than its body, so the
     * caller can check status and headers itself. The Signature is passed straight through to the
     * api together with the body and the national id.
     */
    @Override
    public void verifySignedPassword(PasswordBody body, final IntegerCallback callback, Signature signature)
    {
        api.changePassword(UserInfo.getNationalId(), body, signature).enqueue(new ApiCallback<Integer>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<Integer> response1)
            {
                callback.onSuccess(response1);
            }
        });
    }

    /**
     * The caller's ApiCallback is enqueued as is. No IntegerCallback translation happens, and the
     * call is not added to activeCalls, so cancelAll cannot stop it.
     */
    @Override
    public void getUserInfo(ApiCallback apiCallback)
    {
        api.getAuthChallenge(UserInfo.getNationalId()).enqueue(apiCallback);
    }

    /**
     * A null s selects the plain requestSejam endpoint; any non-null s is wrapped in a SejamBody
     * and sent through requestSejamWithBody. Both branches produce a Call of SejamResponse, so one
     * callback serves either, and the body goes to onSuccess.
     */
    @Override
    public void submitSejam(final IntegerCallback callback, String s)
    {
        (s == null ? api.requestSejam(UserInfo.getLoginIdentifier()) : api.requestSejamWithBody(UserInfo.getLoginIdentifier(), new SejamBody(s))).enqueue(new ApiCallback<SejamResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<SejamResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * Cancels only the tracked calls. Requests enqueued without being added to activeCalls keep
     * running. The list is not cleared, so a later cancelAll visits the same calls again.
     */
    @Override
    public void cancelAll()
    {
        for (Call<?> activeCall : activeCalls)
        {
            activeCall.cancel();
        }
    }

    /**
     * The only request here that sends no identity from UserInfo; depositNumber and source are
     * passed to the api exactly as given.
     */
    @Override
    public void issueCheque(final IntegerCallback callback, String depositNumber, String source, PichakIssueChequeBody body)
    {

        api.issuePichakCheque(depositNumber, source, body).enqueue(new ApiCallback<PichakIssueChequeResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<PichakIssueChequeResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getPichakUrl(final IntegerCallback callback)
    {
        // The login identifier is the only input; the PostPichakUrlResponse body is handed to
        // onSuccess without inspection.
        api.requestPichakUrl(UserInfo.getLoginIdentifier()).enqueue(new ApiCallback<PostPichakUrlResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<PostPichakUrlResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void inquirePichakSayyad(final IntegerCallback callback, String username, boolean isShahab, String chequeNo)
    {
        // The api takes chequeNo before username and isShahab, an order that differs from this
        // method's parameters, so keep both in step when changing either signature.
        Call<PichakSayyadInquiryResult> call = api.inquirePichakSayadCheque(UserInfo.getLoginIdentifier(), chequeNo, username, isShahab);
        // Recorded before enqueue so that cancelAll can stop the inquiry while it is still in
        // flight.
        activeCalls.add(call);
        call.enqueue(new ApiCallback<PichakSayyadInquiryResult>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<PichakSayyadInquiryResult> response)
            {
                callback.onSuccess(response.body());
            }
        });

    }

    @Override
    public void getInvitationCode(final IntegerCallback integerCallback)
    {
        api.getInvitationCode(UserInfo.getLoginIdentifier()).enqueue(new ApiCallback<InvitationCode>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                integerCallback.onError(error);
            }

            @Override
            public void onResponse(Response<InvitationCode> response)
            {
                integerCallback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void requestSms(final IntegerCallback callback)
    {
        // Requests the SMS through the api's login endpoint with the login identifier, and passes
        // the SendSMSModel body on.
        api.login(UserInfo.getLoginIdentifier()).enqueue(new ApiCallback<SendSMSModel>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<SendSMSModel> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void registerStep(final IntegerCallback callback, String state)
    {
        // Uses the formatted phone rather than the national id or login identifier;
        // validateRemoteActivation uses the same identity.
        api.getRemoteActivationState(UserInfo.getFormattedPhone(), state).enqueue(new ApiCallback<RegisterStepResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<RegisterStepResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getUser(final IntegerCallback callback)
    {
        // Same endpoint as getUserRaw, but tracked in activeCalls and adapted to IntegerCallback.
        Call<UserRest> userName = api.getUserName(UserInfo.getNationalId());
        activeCalls.add(userName);
        userName.enqueue(new ApiCallback<UserRest>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                // This is the only method that tolerates a null callback: the request still runs
                // and can be cancelled, but its outcome is dropped.
                if (callback != null)
                {
                    callback.onError(error);
                }
            }

            @Override
            public void onResponse(Response response)
            {
                if (callback != null)
                {
                    // The anonymous callback uses the raw Response type, so the body arrives as
                    // Object and must be cast back to UserRest.
                    UserRest user = (UserRest) response.body();
                    callback.onSuccess(user);
                }
            }
        });
    }

    @Override
    public void activateWithCard(final IntegerCallback callback, ActivateWithCardBody body)
    {
        // Sends the fixed string "true" as the third api argument, as requestCardOtp also does.
        api.activateWithCard(UserInfo.getLoginIdentifier(), body, "true").enqueue(new ApiCallback<UserRest>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<UserRest> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void activatePushAuth(PushAuthActivateBody body, final ApiCallback apiCallback)
    {
        // Tracked so that cancelAll can stop it.
        Call<Void> call = api.activatePushAuth(body, UserInfo.getNationalId());
        activeCalls.add(call);
        call.enqueue(new ApiCallback<Void>()
        {
            @Override
            public void onFailure(ResponseError responseError)
            {
                apiCallback.onFailure(responseError);
            }

            @Override
            public void onResponse(Response<Void> response)
            {
                // The response has a Void body, and the caller's onResponse is given null instead
                // of the Response, so callers must not read anything from it; failures are
                // forwarded unchanged.
                apiCallback.onResponse(null);
            }
        });
    }

    @Override
    public void inquireCheque(final IntegerCallback callback, String depositNumber, String serialNo, String prefix)
    {
        // serialNo and prefix travel together in a PichakChequeInquiryBody, while depositNumber
        // goes as a separate api argument.
        api.inquirePichakCheque(UserInfo.getLoginIdentifier(), depositNumber, new PichakChequeInquiryBody(serialNo, prefix)).enqueue(new ApiCallback<PichakInquiryResult>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<PichakInquiryResult> response)
            {
                callback.onSuccess(response.body());
            }
        });

    }

    @Override
    public void validateRemoteActivation(final IntegerCallback callback, RemoteActivationValidationBody body)
    {
        // The body is sent with the formatted phone, matching registerStep.
        api.validateRemoteActivation(UserInfo.getFormattedPhone(), body).enqueue(new ApiCallback<RemoteActivationValidation>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<RemoteActivationValidation> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void transferCheque(final IntegerCallback callback, PichakChequeTransferBody cheque)
    {
        // The caller builds the whole transfer body; only the login identifier is added here.
        api.transferPichakCheque(UserInfo.getLoginIdentifier(), cheque).enqueue(new ApiCallback<PichakTransferResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<PichakTransferResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getChequeReason(final IntegerCallback callback, String chequeNo)
    {
        // chequeNo is sent as given; the ChequeReasonResponse body goes to onSuccess.
        api.getChequeReasons(UserInfo.getLoginIdentifier(), chequeNo).enqueue(new ApiCallback<ChequeReasonResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<ChequeReasonResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getDepositOwner(String depositNumber, final IntegerCallback callback)
    {
        // Looks up by the national id plus the given deposit number; tracked in activeCalls.
        Call<DepositOwner> deposit = api.getDeposit(UserInfo.getNationalId(), depositNumber);
        activeCalls.add(deposit);
        deposit.enqueue(new ApiCallback<DepositOwner>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<DepositOwner> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void uploadAvatar(final Context context, final String path, final IntegerCallback callback)
    {
        // doInBackground runs off the main thread and returns null for any failure; onPostExecute
        // runs on the main thread and turns the three outcomes (null, empty body, body) into
        // callbacks.
        new AsyncTask<Void, Integer, Response<UserRest>>()
        {

            @Override
            protected Response<UserRest> doInBackground(Void... voids)
            {
                FileOutputStream outputStream = null;
                try
                {
                    File file = new File(path);
                    // Picasso's get() blocks until the image is decoded, which is why this step
                    // must stay inside doInBackground.
                    Bitmap bitmap = Picasso.get().load(file).get();

                    // A null bitmap ends the task with null, which onPostExecute reports as a
                    // missing network.
                    if (path == null || bitmap == null)
                        return null;

                    // The decoded image goes through FormatUtils.scaleBitmap with 2048 before
                    // compression; the exact resizing rule lives in that helper.
                    bitmap = FormatUtils.scaleBitmap(bitmap, 2048, false);

                    // A fixed name means every upload writes the same path in the external storage
                    // directory, so any leftover copy is deleted first and the new file starts
                    // empty.
                    String fileName = "uploaded_file.jpeg";
                    String filePath = FormatUtils.getExternalStorageDir(context).getPath();
                    file = new File(filePath, fileName);
                    if (file.exists())
                    {
                        file.delete();
                    }

                    outputStream = new FileOutputStream(file);
                    // JPEG quality 65 on Android's 0 to 100 scale trades image detail for a
                    // smaller upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 65, outputStream);

                    // Flushing and closing before building the request body ensures every
                    // compressed byte is on disk when OkHttp reads the file. The finally block
                    // closes again, and any IOException from that second close is ignored.
                    outputStream.flush();
                    outputStream.close();

                    // The file becomes a multipart part under the form field name "avatar", with
                    // the file's own name as the filename.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);

                    // execute() runs the request synchronously on this background thread. A
                    // non-2xx reply still returns a Response, but its body is null.
                    Response<UserRest> response = api.uploadAvatar(UserInfo.getNationalId(), filePart).execute();

                    // The temporary file is deleted only on this success path. If anything above
                    // throws, the file stays until the next upload deletes it.
                    FileUtil.deleteFile(file);
                    FileUtil.clearContent("");

                    return response;
                } catch (Exception e)
                {
                    // Every exception, including IOException from file writing or the network, is
                    // logged and falls through to the null return below.
                    AppLogger.logError(e);
                } finally
                {
                    if (outputStream != null)
                    {
                        try
                        {
                            outputStream.close();
                        } catch (IOException ignored)
                        {
                        }
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Response<UserRest> userRestResponse)
            {
                if (userRestResponse != null)
                {
                	// A Response with a null body means the server replied without usable data.
                	// ApiCallback.getError extracts its message into a ResponseError.
                	if (userRestResponse.body() != null)
                	{
						callback.onSuccess(userRestResponse.body());
					} else
					{
						callback.onError(new ResponseError(ApiCallback.getError(userRestResponse).getMessage()));
					}
				} else
				{
					// A null result covers every failure in doInBackground, not only network loss,
					// yet it is always reported with the no_network_available string.
					callback.onError(new ResponseError(context.getString(StringResourceIds.no_network_available)));
				}
            }

        }.execute();
    }

    @Override
    public void activateWithSms(final IntegerCallback callback, SmsActivationBody body)
    {
        api.activateWithSms(UserInfo.getLoginIdentifier(), body).enqueue(new ApiCallback<UserRest>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<UserRest> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void fetchDeposits(String[] accountTypes, final IntegerCallback callback)
    {

        // Uses a raw Call, so the body reaches onSuccess as an untyped ArrayList. The element type
        // is whatever the api's converter produced for the balances endpoint. accountTypes is
        // passed through unchanged.
        Call balances = api.getBalances(UserInfo.getNationalId(), accountTypes);
        activeCalls.add(balances);

        balances.enqueue(new ApiCallback<ArrayList>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<ArrayList> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void confirmCheque(final IntegerCallback callback, PichakChequeConfirmBody chequeBody)
    {
        // The cheque is accepted through the acceptPichakCheque endpoint with the login
        // identifier.
        api.acceptPichakCheque(UserInfo.getLoginIdentifier(), chequeBody).enqueue(new ApiCallback<Void>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<Void> response)
            {
                // The body is Void, so the HTTP status code is passed to onSuccess as the result
                // instead.
                callback.onSuccess(response.code());
            }
        });
    }

    @Override
    public void requestCardOtp(final IntegerCallback callback, CardOtpRequest request)
    {
        // The "true" argument matches activateWithCard; the CardOtpResponse body goes to
        // onSuccess.
        api.requestCardOtp(UserInfo.getLoginIdentifier(), request, "true").enqueue(new ApiCallback<CardOtpResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<CardOtpResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void updateDepositPreferences(AccountPreferencesDepositsBody body, final IntegerCallback finishInterface)
    {
        // Tracked so that cancelAll can stop it; DefaultAccountResponse is the same response type
        // setDefaultDeposit receives.
        Call<DefaultAccountResponse> preferedDeposit = api.updateDepositPreferences(UserInfo.getNationalId(), body);
        activeCalls.add(preferedDeposit);
        preferedDeposit.enqueue(new ApiCallback<DefaultAccountResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                finishInterface.onError(error);
            }

            @Override
            public void onResponse(Response<DefaultAccountResponse> response)
            {
                finishInterface.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getUserRaw(Callback callback)
    {
        // Hands a plain Retrofit Callback to the same endpoint as getUser, with no tracking and no
        // adaptation, so the caller sees raw Retrofit success and failure.
        api.getUserName(UserInfo.getNationalId()).enqueue(callback);
    }

    @Override
    public void getDepositOwnerByCard(final String words, String card, final IntegerCallback callback)
    {

        // words and the card are sent through the convertDepositToIban endpoint. The result
        // arrives as a DepositOwner, the same type getDepositOwner and getDepositOwnerByAccount
        // deliver.
        Call<DepositOwner> owner = api.convertDepositToIban(UserInfo.getLoginIdentifier(), words, card);
        activeCalls.add(owner);
        owner.enqueue(new ApiCallback<DepositOwner>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<DepositOwner> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getDepositOwnerByAccount(final String words, String account, final IntegerCallback callback)
    {
        // Mirrors getDepositOwnerByCard, but sends an account through the convertIbans endpoint;
        // it is also tracked.
        Call<DepositOwner> owner = api.convertIbans(UserInfo.getLoginIdentifier(), words, account);
        activeCalls.add(owner);
        owner.enqueue(new ApiCallback<DepositOwner>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<DepositOwner> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void getRoles(final IntegerCallback callback, String role)
    {
        // role is passed through unchanged with the login identifier.
        api.getRoles(UserInfo.getLoginIdentifier(), role).enqueue(new ApiCallback<GetRolesResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<GetRolesResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }

    @Override
    public void setDefaultDeposit(String defaultDeposit, final IntegerCallback callback)
    {
        // The single deposit string is wrapped in an AccountPreferencesDefaultDepositBody and sent
        // with the national id. The call is tracked in activeCalls.
        Call<DefaultAccountResponse> call = api.updateDefaultDeposit(UserInfo.getNationalId(), new AccountPreferencesDefaultDepositBody(defaultDeposit));
        activeCalls.add(call);
        call.enqueue(new ApiCallback<DefaultAccountResponse>()
        {
            @Override
            public void onFailure(ResponseError error)
            {
                callback.onError(error);
            }

            @Override
            public void onResponse(Response<DefaultAccountResponse> response)
            {
                callback.onSuccess(response.body());
            }
        });
    }
}
