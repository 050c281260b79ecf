/*
 * Shows an incoming authentication request, counts down its remaining validity, and lets the user
 * confirm or reject it with the server. The request arrives as an Intent in the fragment
 * arguments, read in onCreate. onViewCreated stores the root view, fills the texts and starts the
 * timer from the Intent extras, then wires the buttons. Accept goes through the base class's
 * authenticate, and a verified result in onAuthResult sends the signed confirmation; reject calls
 * the reject endpoint directly. While a call is pending the dialog cannot be cancelled and both
 * buttons are disabled; the error path re-enables them.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.google.android.material.button.MaterialButton
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseDialogFragment
import java.security.Signature
import java.util.Calendar
import org.koin.android.ext.android.inject
import unnamed.AuthService
import ir.dradevo.kilid.R
import unnamed.MessageBar
import unnamed.RestCallback

class AuthenticationDialogFragment : BaseDialogFragment() {

    val authService: AuthService by inject()
    private var uuid: String? = null
    /**
     * Root view kept from onViewCreated; the network callbacks and sendAuthRequest read it, so
     * they must not run before that.
     */
    private lateinit var view: View

    private var countDownTimer: CountDownTimer? = null
    /**
     * Request Intent taken from the arguments; onViewCreated reads it, so the fragment must be
     * created with arguments holding it under INTENT_KEY.
     */
    lateinit var mIntent: Intent

    /**
     * Ticks every 50 ms. millisInFuture is the time actually left, while millisInFuture2 is the
     * full validity window, so the ring starts partly drained when the request arrives late.
     */
    private class TimeoutCountDownTimer(
        millisInFuture: Long,
        val view: View,
        val millisInFuture2: Long,
        val fragment: AuthenticationDialogFragment
    ) : CountDownTimer(millisInFuture, 50) {
        override fun onFinish() {
            view.findViewById<CircularProgressBar>(R.id.progress_bar).progress = 0f
            view.findViewById<TextView>(R.id.time).setText(R.string.authenticate_request_timeout_message)
            // dismissAllowingStateLoss lets the timeout close the dialog even if the host's state
            // was already saved.
            fragment.dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Progress is the remaining share of the full window in percent; 15,000 ms left of
            // 60,000 gives 25.
            view.findViewById<CircularProgressBar>(R.id.progress_bar).progress = millisUntilFinished.toFloat() / millisInFuture2 * 100
            view.findViewById<TextView>(R.id.time).text = fragment.getString(
                R.string.authentication_remaining_time_holder,
                (millisUntilFinished / 1000).toInt()
            )
        }

    }

    override fun onAuthResult(verify: UserAuthResult) {
        // Only a verified result for the AUTH action leads to the server call; anything else only
        // shows a toast.
        if (verify.isVerified && verify.action == UserAuthInput.Action.AUTH) {
            sendSignedRequest(verify.signature)
        } else
            Toast.makeText(context, R.string.signature_not_valid, Toast.LENGTH_SHORT).show()
    }

    private fun sendSignedRequest(signature: Signature?) {
        // Blocks dismissal and a second submission until the server answers.
        isCancelable = false
        view.findViewById<MaterialButton>(R.id.accept).isEnabled = false
        view.findViewById<MaterialButton>(R.id.reject).isEnabled = false
        view.findViewById<LinearLayout>(R.id.wait_layout).visibility = View.VISIBLE

        authService.confirmRequest(uuid, object : RestCallback<Void?> {
            override fun onSuccess(t: Void?) {
                Toast.makeText(context, R.string.request_confirmed_successfully, Toast.LENGTH_SHORT)
                    .show()
                view.findViewById<LinearLayout>(R.id.wait_layout).visibility = View.GONE
                isCancelable = true
                dismiss()
            }

            override fun onError(error: ResponseError) {
                view.findViewById<LinearLayout>(R.id.wait_layout).visibility = View.GONE
                val messageBar = MessageBar.create(error.message)
                messageBar.show(view)
                isCancelable = true
                view.findViewById<MaterialButton>(R.id.accept).isEnabled = true
                view.findViewById<MaterialButton>(R.id.reject).isEnabled = true
            }

        }, signature)
    }

    private fun bindRequest(intent: Intent, view: View) {
        view.findViewById<MaterialButton>(R.id.accept).text = intent.getStringExtra("acceptTitle")
        view.findViewById<MaterialButton>(R.id.reject).text = intent.getStringExtra("rejectTitle")
        view.findViewById<TextView>(R.id.message).text = intent.getStringExtra("message")
        view.findViewById<TextView>(R.id.details).text = intent.getStringExtra("details")
        uuid = intent.getStringExtra("uuid")
        var time: Long
        var seconds = -1
        val dateString = intent.getStringExtra("date")
        val secondsToExpire = intent.getStringExtra("secondsToExpire")

        // Any missing or unparseable extra ends with time set to -1, which skips the countdown
        // entirely.
        try {
            time = dateString!!.toLong()
            seconds = secondsToExpire!!.toInt()
        } catch (e: Exception) {
            time = -1
        }

        // date is compared with the device clock, both in epoch milliseconds.
        val localTime = Calendar.getInstance().timeInMillis

        if (time != -1L) {
            val localTimeout = (seconds * 1000).toLong()
            // Date 1,000,000, 60 seconds to expire and a local time of 1,030,000 give 1,000,000 +
            // 60,000 - 1,030,000 = 30,000 ms left.
            val realTimeout = time + localTimeout - localTime
            if (realTimeout > 0) {
                countDownTimer = TimeoutCountDownTimer(realTimeout, view, localTimeout, this).start()
            } else {
                // The request has already expired, so the timeout state is shown without
                // dismissing.
                view.findViewById<TextView>(R.id.time).setText(R.string.authenticate_request_timeout_message)
                view.findViewById<CircularProgressBar>(R.id.progress_bar).progress = 0f
            }
        }
    }

    private fun sendAuthRequest() {
        authenticate(
            UserAuthInput(
                action = UserAuthInput.Action.AUTH,
                savedPattern = UserInfo.pattern,
                view = view
            )
        )
    }

    /**
     * Rejects the request on the server without the pattern check used for accepting; the given
     * view is the dialog root passed from the reject button.
     */
    fun denyRequest(view: View) {
        isCancelable = false
        view.findViewById<MaterialButton>(R.id.accept).isEnabled = false
        view.findViewById<MaterialButton>(R.id.reject).isEnabled = false
        authService.rejectRequest(uuid, object : RestCallback<Void?> {
            override fun onSuccess(t: Void?) {
                view.findViewById<LinearLayout>(R.id.wait_layout).visibility = View.GONE
                Toast.makeText(context, R.string.request_denied, Toast.LENGTH_SHORT).show()
                isCancelable = true
                dismiss()
            }

            override fun onError(error: ResponseError) {
                view.findViewById<LinearLayout>(R.id.wait_layout).visibility = View.GONE
                val messageBar = MessageBar.create(error.message)
                messageBar.show(view)
                isCancelable = true
                view.findViewById<MaterialButton>(R.id.accept).isEnabled = true
                view.findViewById<MaterialButton>(R.id.reject).isEnabled = true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null)
            // The Intent is read as a Parcelable and cast; a missing entry throws here.
            mIntent = arguments.getParcelable<Parcelable>("INTENT_KEY")!! as Intent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_authentication_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks do not touch the view or dismiss a destroyed fragment.
        countDownTimer?.cancel()
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        view = v

        bindRequest(mIntent, v)
        view.findViewById<MaterialButton>(R.id.accept).setOnClickListener { sendAuthRequest() }
        view.findViewById<MaterialButton>(R.id.reject).setOnClickListener { denyRequest(view) }
    }

    companion object
}
