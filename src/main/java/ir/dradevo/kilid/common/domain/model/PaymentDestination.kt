/*
 * Models one payment destination, with account number, amount, description and receiver, exchanged
 * as JSON by Gson and also Java-serializable. Fields marked @Transient are UI flags that neither
 * Gson nor Java serialization stores. The state getters turn DestinationState into drawable,
 * string and color resources for display. Equality looks only at account number, amount and
 * description.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.android.gms.common.internal.Objects
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale

import unnamed.R

open class PaymentDestination : Serializable {

    /**
     * Builds a destination from a loan, taking the account number from the loan number and
     * trimming the receiver name. Order is set to zero, and state, payment id and failure message
     * are set to null.
     */
    constructor(loan: Loan, amount: BigDecimal?, dsc: String) {
        this.accountNo = loan.number.uppercase(Locale.US)
        this.amount = amount
        this.description = dsc
        // The trim predicate drops any leading or trailing character up to and including a space,
        // control characters as well, and a null name stays null.
        this.receiverName = loan.name?.trim { it <= ' ' }
        this.order = 0
        this.state = null
        this.paymentId = null
        this.failureMessage = null
    }

    constructor()

    /**
     * The JVM name is changed so that the generated setter does not clash with the explicit
     * setReceiverName below, which has the same signature.
     */
    @set:JvmName("writeReceiverName")
    @SerializedName("name")
    var receiverName: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("amount")
    var amount: BigDecimal? = null

    @SerializedName("number")
    var accountNo: String? = null
        set(value) {
            // Locale.US keeps the case mapping independent of the device language, so "ab12" is
            // always stored as "AB12".
            field = value?.uppercase(Locale.US)
        }

    @SerializedName("transfer_type")
    var transferTypeCode: TransferTypeCode? = null

    @SerializedName("ref_code")
    var transferRefCode: String? = null

    @SerializedName("reason")
    var requestReason: ReasonKeyValue? = null
        set(value) {
            field = value
            // Setting a reason keeps reasonCode equal to its key, and a null reason clears it;
            // Gson writes fields by reflection, so a deserialized reason does not update
            // reasonCode.
            reasonCode = field?.key
        }

    @SerializedName("reasonCode")
    var reasonCode: String? = null

    @Transient
    var isNeedFetchOwner: Boolean = false

    @set:JvmName("writeValid")
    @Transient
    var isValid: Boolean = false

    @Transient
    var isEditMode: Boolean = false

    @set:JvmName("writeNeedReason")
    @Transient
    var needReason: Boolean = false

    @SerializedName("pay_date")
    var payDate: String? = null

    @SerializedName("order")
    var order: Int = 0

    @set:JvmName("writePayIdRequired")
    var payIdRequired: Boolean = false

    @SerializedName("state")
    var state: DestinationState? = null

    @set:JvmName("writePaymentId")
    @SerializedName("reference_code")
    var paymentId: String? = null

    @SerializedName("agreement")
    var agreementDetail: AgreementDetail? = null

    @SerializedName("failure_message")
    var failureMessage: String? = null

    /**
     * A null state reaches the else branch and yields 0, meaning no icon; WAIT and PROCESSING
     * share the same drawable.
     */
    val stateIcon: Int
        get() {
            return state.let {
                when (state) {
                    DestinationState.STATE_FAIL -> R.drawable.ic_close_black_18dp
                    DestinationState.STATE_WAIT -> R.drawable.ic_error_outline_black_18dp
                    DestinationState.STATE_SUCCESS -> R.drawable.ic_done_black_18dp
                    DestinationState.STATE_PROCESSING -> R.drawable.ic_error_outline_black_18dp
                    DestinationState.STATE_ONGOING -> R.drawable.ic_refresh
                    else -> 0
                }
            } ?: 0
        }

    /**
     * Returns a string resource id for the state, or 0 when state is null.
     */
    val stateText: Int
        get() {
            return state.let {
                when (state) {
                    DestinationState.STATE_FAIL -> R.string.failure
                    DestinationState.STATE_WAIT -> R.string.unknown
                    DestinationState.STATE_SUCCESS -> R.string.successful
                    DestinationState.STATE_PROCESSING -> R.string.processing
                    DestinationState.STATE_ONGOING -> R.string.ongoing
                    else -> 0
                }
            } ?: 0
        }

    /**
     * Returns a color resource id for the state, or 0 when state is null.
     */
    val stateColor: Int
        get() {
            return state.let {
                when (state) {
                    DestinationState.STATE_FAIL -> R.color.state_fail
                    DestinationState.STATE_WAIT -> R.color.state_wait
                    DestinationState.STATE_SUCCESS -> R.color.state_success
                    DestinationState.STATE_PROCESSING -> R.color.state_processing
                    DestinationState.STATE_ONGOING -> R.color.state_ongoing
                    else -> 0
                }
            } ?: 0
        }

    /**
     * Returns true exactly when state is non-null, because all five DestinationState values are
     * listed.
     */
    fun showStatus(): Boolean =
        (state != null) && (state == DestinationState.STATE_FAIL ||
                state == DestinationState.STATE_WAIT ||
                state == DestinationState.STATE_SUCCESS ||
                state == DestinationState.STATE_PROCESSING ||
                state == DestinationState.STATE_ONGOING)

    /**
     * The exact runtime class must match, so a ChequeDestination never equals a
     * TransferDestination with the same fields. BigDecimal equality is scale-sensitive, so an
     * amount of 10.0 does not equal 10.00.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            else -> {
                val destination = other as PaymentDestination
                Objects.equal(accountNo, destination.accountNo) && Objects.equal(amount, destination.amount) && Objects.equal(description, destination.description)
            }
        }
    }

    /**
     * order gives the display rank of a state and differs from declaration order, e.g. success is
     * 5 though declared second.
     */
    // The setters under their Java names, which the destination rows call.

    fun setReceiverName(value: String?) {
        receiverName = value
    }

    fun setValid(value: Boolean) {
        isValid = value
    }

    fun setNeedReason(value: Boolean) {
        needReason = value
    }

    fun setPayIdRequired(value: Boolean) {
        payIdRequired = value
    }

    fun setPaymentId(value: String?) {
        paymentId = value
    }

    /**
     * Gson maps each constant to its SerializedName string, and a state string that is not listed
     * deserializes to a null state.
     */
    enum class DestinationState(val order: Int, @ColorRes val colorRes: Int, @DrawableRes val icon: Int, @StringRes val title: Int) {
        @SerializedName("failure")
        STATE_FAIL(1, R.color.state_fail, R.drawable.ic_close_black_18dp, R.string.failure),

        @SerializedName("success")
        STATE_SUCCESS(5, R.color.state_success, R.drawable.ic_done_black_18dp, R.string.successful),

        @SerializedName("wait")
        STATE_WAIT(2, R.color.state_wait, R.drawable.ic_error_outline_black_18dp, R.string.unknown),

        @SerializedName("processing")
        STATE_PROCESSING(3, R.color.state_processing, R.drawable.ic_error_outline_black_18dp, R.string.processing),

        @SerializedName("ongoing")
        STATE_ONGOING(4, R.color.state_ongoing, R.drawable.ic_refresh, R.string.ongoing)
    }

    companion object {
        /**
         * Matches the JSON key of transferTypeCode, and the deserializer reads it to choose the
         * subtype.
         */
        const val TRANSFER_TYPE_NAME = "transfer_type"
    }
}
