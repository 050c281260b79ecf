/*
 * Lets the user edit the destination rows of a payment request for one account, check them and
 * leave for the next screen. onCreate reads the account, the request and the edit flag from the
 * navigation arguments. onViewCreated builds DestinationAdapter3 over them and wires the confirm
 * button to submit. Tapping a row's destination opens the favorites screen, and the chosen number
 * comes back through a fragment result that is written into that row. On submit, validateAndSave
 * checks the rows in order, then either reports the first failure or fills the request and
 * navigates away.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.PaymentRequestListBinding

import java.math.BigDecimal
import java.util.ArrayList

import unnamed.CreatePaymentRequestFragmentArgs
import unnamed.Iban
import ir.dradevo.kilid.R
import unnamed.DestinationAdapter3
import unnamed.PaymentRequestPresenter
import unnamed.ApiRepository
import unnamed.PaymentUtils
import org.koin.java.KoinJavaComponent
import unnamed.viewBinding

class CreatePaymentRequestFragment : BaseFragment(R.layout.fragment_create_request), DestinationAdapter3.DestinationListener {

    override fun getGuideKey(): String {
        return "request/create.html"
    }

    private val navigator = CreatePrfDirections.Factory
    /**
     * Result key the favorites screen reports under; the listener in onCreate uses the same key,
     * so the two must match.
     */
    private val favoriteResultKey = "FAVORITE_RESULT_REQUEST_KEY"
    /**
     * Bundle key for the chosen account number inside that result; it is also passed to the
     * favorites screen so it writes the number under this name.
     */
    private val destinationNumberKey = "DESTINATION_NUMBER"
    private val cancelable = true
    private val binding by viewBinding(PaymentRequestListBinding::bind)
    private val viewModel by navArgs<CreatePaymentRequestFragmentArgs>()

    private var userDestinations: ArrayList<ReasonKeyValue>? = null
    private val paymentRequestPresenter: PaymentRequestPresenter by KoinJavaComponent.inject(PaymentRequestPresenter::class.java)

    private var paymentRequest: PaymentRequest? = null
    private var account: Account? = null
    private var adapter: DestinationAdapter3? = null
    /**
     * Row whose destination was tapped last; the result listener writes the chosen number into
     * this row, and it defaults to row 0.
     */
    private var selectedIndex: Int = 0

    private var editing = false
    private val paymentUseCase: ApiRepository by KoinJavaComponent.inject(ApiRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = viewModel.account
        paymentRequest = viewModel.paymentRequest
        editing = viewModel.isEditMode

        // Results reach this listener only once the fragment is started, which comes after
        // onViewCreated has rebuilt the adapter.
        parentFragmentManager.setFragmentResultListener(favoriteResultKey, this) { _, result ->
            val destinationNumber = result.getString(destinationNumberKey)
            adapter!!.updateAccountNo(destinationNumber, selectedIndex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.requestList.layoutManager = LinearLayoutManager(context)
        if (UserInfo.configReasons != null) {
            this.userDestinations = UserInfo.configReasons
        }
        // The adapter owns the editable rows; account, paymentRequest and userDestinations are all
        // asserted non-null with !! here.
        adapter = DestinationAdapter3(account!!, paymentRequestPresenter, paymentRequest!!, paymentUseCase, this, userDestinations!!)
        binding.requestList.setEmptyView(binding.emptyPage.emptyView, R.string.loading_msg)
        binding.requestList.adapter = adapter
        paymentRequestPresenter.attach(this)

        // A request without an id is new; one that has an id shows that id in the title.
        if (paymentRequest!!.id == null) {
            binding.toolbarBinding.title.setText(R.string.create_payment_request)
        } else {
            binding.toolbarBinding.title.text =
                    getString(R.string.edit_payment_request_holder, paymentRequest!!.id)
        }

        binding.toolbarBinding.subtitle.text = account!!.alias
        binding.toolbarBinding.confirmButton.setOnClickListener { submit() }
    }

    override fun onDestinationClick(destination: PaymentDestination, index: Int) {
        selectedIndex = index

        val navDirections = navigator.actionCreatePRFToFavoriteDepositF(destinationNumberKey, favoriteResultKey, true, false)
        findNavController().navigate(navDirections)
    }

    override fun showMessage(msg: String?) {
        showErrorText(msg)
    }

    override fun showMessageResId(msgResId: Int) {
        showErrorMessage(msgResId)
    }

    override fun onItemInvalid(position: Int) {
        binding.requestList.scrollToPosition(position)
    }

    fun submit() {
        validateAndSave()
    }

    /**
     * Checks rows in list order and stops at the first failure, so only one message is shown at a
     * time. Example: with three rows where the row at index 1 fails, matchedIndex is 1, the
     * message is formatted with 2 and the list scrolls to position 1.
     */
    private fun validateAndSave() {
        var validationErrorReason = R.string.destination_invalid

        val destinations = adapter!!.getDestinations()
        // An empty list is invalid, but then no row is checked, so validationErrorReason keeps its
        // initial destination_invalid message.
        var valid = destinations.size > 0
        var matchedIndex = 0

        for (i in destinations.indices) {
            matchedIndex = i
            val d = destinations[i]
            validationErrorReason = validateDestination(d)
            if (validationErrorReason != 0) {
                valid = false
                break
            }
        }

        // Reached only when every row passed: the request takes the adapter's rows, is marked
        // NOT_SAVED with the account as source, and has its own amount cleared.
        if (valid) {
            goBack2()
            if (paymentRequest == null) paymentRequest = PaymentRequest()

            paymentRequest!!.destinations = destinations
            paymentRequest!!.status = Status.NOT_SAVED
            paymentRequest!!.source = account!!.accountNo
            paymentRequest!!.amount = null

            // A new request opened in edit mode and any request that already has an id both go
            // back; a new request outside edit mode goes to a details screen, which of two is
            // picked by the VTM flag.
            if (paymentRequest!!.id == null) {
                if (editing) {
                    requestRefresh()
                    navigateBack()
                } else {
                    requestRefresh()
                    val actionCreatePRFToPaymentRequestDetailsF: NavDirections
                    if (AppConfig.getInstance().isVtmEnabled) {
                        actionCreatePRFToPaymentRequestDetailsF = navigator.actionCreatePRFToPRtDetailsF(
                            paymentRequest,
                            account!!,
                            null
                        )

                    } else {
                        actionCreatePRFToPaymentRequestDetailsF = navigator.actionCreatePRFToPaymentRequestDetailsOldF(
                            paymentRequest,
                            account!!,
                            null
                        )
                    }

                    findNavController().navigate(actionCreatePRFToPaymentRequestDetailsF)
                }
            } else {
                requestRefresh()
                navigateBack()
            }

            PaymentUtils.hideKeyboard(view)
            requestRefresh()

        } else {
            requestRefresh()
            showErrorText(getString(validationErrorReason, matchedIndex + 1))
            onItemInvalid(matchedIndex)
        }
    }

    // Returns the message resource of the first failed check, or 0 when the destination is valid.
    private fun validateDestination(destination: PaymentDestination): Int {
        // Checks run in a fixed order and the first failing one decides the message; accountNo is
        // asserted non-null.
        val destinationAccountNo = destination.accountNo!!

        if (destinationAccountNo.isEmpty()) {
            return R.string.destination_invalid
        }

        // A string recognised as an IBAN must also pass Iban.isValid on the form that toIban
        // returns.
        if (PaymentUtils.isIban(destinationAccountNo)) {
            val ibanNumberPart = PaymentUtils.toIban(destinationAccountNo)
            if (!Iban.isValid(ibanNumberPart)) {
                return R.string.destination_invalid_iban
            }
        }

        // A card number is accepted only when the location flag is on and the card passes
        // isAyandeCard.
        if (PaymentUtils.isCardNumber(destinationAccountNo)) {
            if (!AppConfig.getInstance().isLocationEnabled) {
                return R.string.destination_card_not_spported
            }
            if (!PaymentUtils.isAyandeCard(destinationAccountNo)) {
                return R.string.destination_card_not_ayande
            }
        }

        // A missing receiver name is tolerated here only for special accounts, IBANs and, with the
        // location flag on, Ayande cards.
        if (destination.receiverName.isNullOrEmpty()
            && !PaymentUtils.isSpecialAccount(destinationAccountNo)
            && !PaymentUtils.isIban(destinationAccountNo)
            && !(AppConfig.getInstance().isLocationEnabled && PaymentUtils.isAyandeCard(
                destinationAccountNo
            ))
        ) {
            return R.string.destination_invalid
        }

        // The next two checks reject a null or empty receiverName for every account type.
        if (destination.receiverName == null) {
            return R.string.destination_invalid
        }
        if (destination.receiverName!!.isEmpty()) {
            return R.string.destination_invalid
        }

        if (destinationAccountNo == account!!.accountNo) {
            return R.string.destination_destination_same_as_source
        }

        if (destination.amount == null) {
            return R.string.destination_amount_empty
        }

        // compareTo ignores scale, so 0.00 is rejected just like 0, and negative amounts fail too.
        if (destination.amount!!.compareTo(BigDecimal.ZERO) <= 0) {
            return R.string.destination_amount_invalid
        }

        // With the analytics flag on, IBAN destinations need a non-empty description.
        if (AppConfig.getInstance().isAnalyticsEnabled()) {
            if (PaymentUtils.isIban(destinationAccountNo) && TextUtils.isEmpty(destination.description)) {
                return R.string.destination_description_mandatory
            }
        }

        if (destination.needReason && destination.requestReason == null) {
            return R.string.destination_reason_mandatory
        }

        // When a pay id is required, paymentId is asserted non-null and must not be empty.
        if (destination.payIdRequired && destination.paymentId!!.isEmpty()) {
            return R.string.pay_id_empty_error_in_row
        }

        // Runs only after every check has passed and changes the destination itself: an empty
        // description becomes a fixed prefix plus the receiver name, while a null description
        // stays null.
        if (destination.description != null && destination.description!!.isEmpty()) {
            destination.description = "به: " + destination.receiverName
        }

        return 0
    }

    companion object
}
