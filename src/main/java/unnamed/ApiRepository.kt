/*
 * A callback-based contract for the bank calls: each method starts a request and returns at once,
 * and the result arrives on the callback. The abstract members are what an implementation
 * provides. The default members make no requests of their own; they only route RestCallback
 * callers through adapt or rename a call. The typealiases give the same interface the names other
 * screens use, so one implementation serves all of them.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody
import ir.dradevo.kilid.common.domain.model.ActivateWithCardBody
import ir.dradevo.kilid.common.domain.model.PichakChequeConfirmBody
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.CardOtpRequest
import ir.dradevo.kilid.model.PichakChequeTransferBody
import ir.dradevo.kilid.model.PichakIssueChequeBody
import ir.dradevo.kilid.model.body.PasswordBody
import ir.dradevo.kilid.model.body.PushAuthActivateBody
import ir.dradevo.kilid.model.body.RemoteActivationValidationBody
import ir.dradevo.kilid.model.body.SmsActivationBody
import retrofit2.Callback
import java.security.Signature

/**
 * The user, activation, deposit and pichak calls of the bank API with callbacks;
 * RetrofitApiRepository implements it over KilidApi. The screens reach it under several names
 * (UserRepository, SmsRepository, PichakRepository, AuthenticationRepository below) and partly
 * with RestCallbacks; the second group of members serves those callers.
 */
interface ApiRepository {

    fun verifySignedPassword(body: PasswordBody, callback: IntegerCallback<*>, signature: Signature)

    fun getUserInfo(apiCallback: ApiCallback<*>)

    fun submitSejam(callback: IntegerCallback<*>, s: String?)

    /** Cancels the calls still running that were registered for cancelling. */
    fun cancelAll()

    /**
     * The issue method below passes its loginId as source.
     */
    fun issueCheque(callback: IntegerCallback<*>, depositNumber: String?, source: String?, body: PichakIssueChequeBody)

    fun getPichakUrl(callback: IntegerCallback<*>)

    fun inquirePichakSayyad(callback: IntegerCallback<*>, username: String?, isShahab: Boolean, chequeNo: String?)

    fun getInvitationCode(integerCallback: IntegerCallback<*>)

    fun requestSms(callback: IntegerCallback<*>)

    /**
     * ActivationViewModel passes the tracking code here as state.
     */
    fun registerStep(callback: IntegerCallback<*>, state: String?)

    fun getUser(callback: IntegerCallback<*>)

    fun activateWithCard(callback: IntegerCallback<*>, body: ActivateWithCardBody)

    fun activatePushAuth(body: PushAuthActivateBody, apiCallback: ApiCallback<*>)

    fun inquireCheque(callback: IntegerCallback<*>, depositNumber: String?, serialNo: String?, prefix: String?)

    fun validateRemoteActivation(callback: IntegerCallback<*>, body: RemoteActivationValidationBody)

    fun transferCheque(callback: IntegerCallback<*>, cheque: PichakChequeTransferBody)

    /**
     * getChequeReasons calls this with a null cheque number.
     */
    fun getChequeReason(callback: IntegerCallback<*>, chequeNo: String?)

    fun getDepositOwner(depositNumber: String?, callback: IntegerCallback<*>)

    fun uploadAvatar(context: Context, path: String?, callback: IntegerCallback<*>)

    fun activateWithSms(callback: IntegerCallback<*>, body: SmsActivationBody)

    fun fetchDeposits(accountTypes: Array<String>?, callback: IntegerCallback<*>)

    fun confirmCheque(callback: IntegerCallback<*>, body: PichakChequeConfirmBody)

    fun requestCardOtp(callback: IntegerCallback<*>, body: CardOtpRequest)

    fun updateDepositPreferences(body: AccountPreferencesDepositsBody, finishInterface: IntegerCallback<*>)

    /**
     * This takes a raw Retrofit Callback, so the caller sees the Response itself rather than a
     * mapped result. checkSignature and ActivationViewModel.requestToken both use it.
     */
    fun getUserRaw(callback: Callback<*>)

    fun getDepositOwnerByCard(words: String?, card: String?, callback: IntegerCallback<*>)

    fun getDepositOwnerByAccount(words: String?, account: String?, callback: IntegerCallback<*>)

    fun getRoles(callback: IntegerCallback<*>, role: String?)

    fun setDefaultDeposit(defaultDeposit: String?, callback: IntegerCallback<*>)

    // ---- the same calls for the screens that pass RestCallbacks ----

    /** The user's name, avatar and cif (drawer header, activation). */
    fun getUser(callback: RestCallback<*>) = getUser(adapt(callback))

    /**
     * The adapted callback forwards both outcomes, so the RestCallback gets the same success or
     * error an IntegerCallback would.
     */
    fun uploadAvatar(context: Context, path: String?, callback: RestCallback<*>) =
        uploadAvatar(context, path, adapt(callback))

    /** The post-unlock login: the customer and deposits (SendSMSModel). */
    fun sendSms(callback: RestCallback<*>) = requestSms(adapt(callback))

    /**
     * This makes the same request as the IntegerCallback overload. Kotlin picks between the two
     * from the static type of the argument.
     */
    fun getPichakUrl(callback: RestCallback<*>) = getPichakUrl(adapt(callback))

    fun getDepositOwner(depositNumber: String?, callback: RestCallback<*>) =
        getDepositOwner(depositNumber, adapt(callback))

    fun getInvitationCode(callback: RestCallback<*>) = getInvitationCode(adapt(callback))

    /** The raw user call; only its success or failure is read (signature still active or not). */
    fun checkSignature(callback: Callback<*>) = getUserRaw(callback)

    /** The cheque reasons of the pichak screens, for no particular cheque. */
    fun getChequeReasons(callback: RestCallback<*>) = getChequeReason(adapt(callback), null)

    /** Issues a pichak cheque from depositNumber for the user loginId. */
    fun issue(callback: RestCallback<*>, loginId: String?, depositNumber: String?, body: PichakIssueChequeBody) =
        issueCheque(adapt(callback), depositNumber, loginId, body)

    /**
     * adapt wraps rather than casts. Each call builds a new IntegerCallback that forwards
     * onSuccess and onError to the RestCallback, so the RestCallback stays reachable as long as
     * the running call holds the wrapper.
     */
    companion object {

        /** A RestCallback seen as the IntegerCallback the calls take; both have the same shape. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun adapt(callback: RestCallback<*>): IntegerCallback<Any?> = object : IntegerCallback<Any?> {
            // A star-projected callback cannot accept a value, so it is cast to RestCallback<Any?>
            // and the result is passed on without a type check.
            override fun onSuccess(result: Any?) = (callback as RestCallback<Any?>).onSuccess(result)

            // onError needs no cast, because its ResponseError parameter does not depend on the
            // type argument.
            override fun onError(error: ResponseError) = callback.onError(error)
        }
    }
}

/** RootActivity's name for the user calls (getUser, uploadAvatar, sendSms, checkSignature ...). */
typealias UserRepository = ApiRepository

/** SplashActivity's name for the post-unlock login call (sendSms). */
typealias SmsRepository = ApiRepository

/** The pichak screens' name for the cheque calls (getChequeReasons, issue). */
typealias PichakRepository = ApiRepository

/** The card activation screen's name for activateWithCard and requestCardOtp. */
typealias AuthenticationRepository = ApiRepository
