/*
 * Shows one chequebook's sheets in two lists, issued and issuable, and a toggle switches between
 * them. Tapping a sheet's buttons leads either to issuing a cheque or to the sheet's details. On
 * view creation it asks the view model for the sheets of the chequebook passed in the navigation
 * args. The ChequeSheetsResponse that comes back through observeViewState fills both lists and the
 * toggle labels. Tapping issue stores the sheet in chequeSheetItem and sends an issue inquiry,
 * whose ChakadIssueInquiryResponse then either opens a confirmation dialog or navigates to the
 * issue screen with that sheet. The wait dialog is shown on Loading and hidden on every other
 * state and event.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequesheetlistscreen

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadIssueInquiryResponse
import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse
import ir.dradevo.kilid.common.view.base.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ChequeCommand
import unnamed.ChequeSheetListFragmentArgs
import unnamed.ChequeSheetListViewModel
import unnamed.ConfirmationDialogModel
import unnamed.DateHelper
import unnamed.FragmentChequesheetListBinding
import unnamed.PersianNumbers
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.gone
import unnamed.showDialog
import unnamed.viewBinding
import unnamed.visible

class ChequeSheetListFragment : BaseFragment(R.layout.fragment_chequesheet_list) {

    private val logTag = "ChequeIssueTag"
    private val vm by viewModel<ChequeSheetListViewModel>()
    private val binding by viewBinding(FragmentChequesheetListBinding::bind)
    private val args: ChequeSheetListFragmentArgs by navArgs()

    /**
     * True shows the issued list and false shows the issuable list. It starts from
     * vm.isChakadStatus() and then follows the toggle listener.
     */
    private var isToggled: Boolean = false

    /**
     * Stays null until a ChequeSheetsResponse carries this list, and while it is null, the
     * matching show method leaves the views untouched.
     */
    private var issuedSheets: List<ChequeSheetsResponse.Sheet>? = null
    private var issuableSheets: List<ChequeSheetsResponse.Sheet>? = null

    /**
     * Must be assigned by an issue-button tap before a ChakadIssueInquiryResponse is handled,
     * because observeViewState reads it to decide where to go.
     */
    private lateinit var chequeSheetItem: ChequeSheetsResponse.Sheet

    /**
     * The issue button records the sheet and sends the inquiry only when the sheet has a sayadID.
     * It also needs UserInfo.nationalId to be set, since the !! throws otherwise.
     */
    private val issuedAdapter by lazy {
        ChequeSheetListAdapter { item, type ->
            when (type) {
                ChequeSheetListAdapter.ButtonType.ISSUING_CHEQUE -> {
                    chequeSheetItem = item

                    // check if already issued so if issued show dialog with more details
                    // else issue the cheque

                    item.sayadID?.let {
                        vm.sendCommand(ChequeCommand.ChakadIssueInquiry(UserInfo.nationalId!!, it, null))
                    }

                }

                // Opens the details screen keyed by the sheet's sayadID and does nothing for a
                // sheet without one.
                ChequeSheetListAdapter.ButtonType.MORE_DETAILS -> {
                    item.sayadID?.let {
                        val action =
                            ChequeSheetListFragmentDirections.actionDetails(it)
                        findNavController().navigate(action)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles its buttons exactly as issuedAdapter does, so both lists lead into the same inquiry
     * and details flows.
     */
    private val issuableAdapter by lazy {
        ChequeSheetBindingListAdapter { item, type ->
            when (type) {
                ChequeSheetBindingListAdapter.ButtonType.ISSUING_CHEQUE -> {
                    chequeSheetItem = item

                    item.sayadID?.let {
                        vm.sendCommand(ChequeCommand.ChakadIssueInquiry(UserInfo.nationalId!!, it, null))
                    }
                }

                ChequeSheetBindingListAdapter.ButtonType.MORE_DETAILS -> {

                    item.sayadID?.let {
                        val action =
                            ChequeSheetListFragmentDirections.actionDetails(it)
                        findNavController().navigate(action)
                    }

                }
                else -> Unit
            }
        }
    }

    /**
     * Each recycler view is bound to its own adapter once, and from then on only their visibility
     * decides which list is seen.
     */
    private fun setupRecyclerViews() {
        binding.chequesheetRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = issuedAdapter
        }

        binding.chequesheetRecyclerView2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = issuableAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.digital_chequebook)

        // The observer is registered before the sheets request below, so the response is handled
        // by observeViewState.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            stateEventExecutor = ::observeViewState,
            actionEventExecutor = ::observeViewEvent
        )

        // When the args carry no item or no chequeBookId, an empty string is sent as the id.
        val chequeBookId = args.item?.chequeBookId?.toString() ?: ""

        vm.sendCommand(ChequeCommand.GetChequeSheets(UserInfo.nationalId!!, chequeBookId))
        setupRecyclerViews()
        bindChequebookInfo()

        // Initialize state
        isToggled = vm.isChakadStatus()
        vm.setLoading(false)

        // No sheets have arrived yet, so both lists are null and the views stay as laid out. The
        // list is shown again once the Content state arrives.
        updateToggleState()
        setupToggleListener()
    }

    private fun setupToggleListener() {
        binding.toggleButton.setOnToggleSwitchChangeListener { isChakadOn ->
            isToggled = isChakadOn
            updateToggleState()
        }
    }

    private fun updateToggleState() {
        // The switch is set to the inverse of isToggled. For example, isToggled true gives
        // setChecked(false), and the issued list is shown.
        binding.toggleButton.setChecked(!isToggled)

        // ToggleButton.isChecked means:
        // true = show issuable cheques; false = issued cheques
        if (isToggled) {
            showIssuedSheets()
        } else {
            showIssuableSheets()
        }
    }

    /**
     * Each deposit field, and its title, becomes visible only when its value is non-null.
     * Otherwise both keep their layout default.
     */
    private fun bindChequebookInfo() {
        args.item?.apply {
            with(binding) {

                // Sheet count and type
                sheetCountAndType.text = sheetCountAndType.resources.getString(
                    R.string.sheet_count_and_type,
                    deposit?.type?.title,
                    sheetCount
                )

                // Deposit number
                deposit?.number?.let {
                    currentAccountNumber.text = it
                    currentAccountNumber.visible()
                    currentAccountNumberTitle.visible()
                }

                // Deposit Name
                deposit?.name?.let {
                    name.text = it
                    name.visible()
                    nameTitle.visible()
                }

                // Last update
                lastUpdate?.let {
                    date.text = DateHelper.formatDate(it)
                    date.visible()
                    dateTitle.visible()
                }
            }
        }
    }


    private fun observeViewState(newState: ViewState) {
        when (newState) {

            is ViewState.Content -> {

                hideWaitDialog()

                when (val data = newState.data) {
                    is ChakadIssueInquiryResponse -> {
                        // A null issued flag counts as not issued, so the flow continues to the
                        // issue screen.
                        val isAlreadyIssued = data.issued == true
                        if (isAlreadyIssued) {

                            // Cannot be null here, because the inquiry is only sent from a sheet
                            // whose sayadID is non-null.
                            val sayadId = chequeSheetItem.sayadID!!
                            showConfirmDialog(
                                sayadId
                            )

                        } else {
                            // Passes the tapped sheet together with the chequebook from this
                            // screen's args.
                            findNavController().navigate(
                                ChequeSheetListFragmentDirections.actionIssue(
                                    chequeSheetItem,
                                    args.item
                                )
                            )
                        }
                    }

                    is ChequeSheetsResponse -> {
                        // Each stored list is replaced only when the response contains it. Its
                        // size is written into a toggle label in Persian digits, so 12 issued
                        // sheets show as ۱۲.
                        data.issued?.let {
                            issuedSheets = it
                            val count = toLocalizedNumber(it.size.toString())
                            binding.toggleButton.setLeftToggleText("صادر شده: $count")
                        }
                        data.issuable?.let {
                            issuableSheets = it
                            val count = toLocalizedNumber(it.size.toString())
                            binding.toggleButton.setRightToggleText("آماده صدور: $count")
                        }

                        // Re-applies the current toggle so the visible list shows the data that
                        // just arrived.
                        updateToggleState()
                    }

                    else -> Unit
                }
            }

            is ViewState.Loading -> showWaitDialog()

            else -> hideWaitDialog()
        }
    }

    /**
     * The right button opens the details screen for the given sayadID. The dialog is shown on the
     * parent fragment manager under logTag.
     */
    private fun showConfirmDialog(sayadID: String) {


        val dialogItem = ConfirmationDialogModel(
            title = "جزئیات بیشتر",
            rightButtonTitle = "صدور چک",
            description = "این برگه چک قبلا صادر شده است",
            onRightButtonClick = {
                val action =
                    ChequeSheetListFragmentDirections.actionDetails(sayadID)
                findNavController().navigate(action)
            }
        )

        dialogItem.showDialog(this.parentFragmentManager, logTag)
    }


    /**
     * Every event hides the wait dialog, but only an Error also shows the error effect.
     */
    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Error -> {
                hideWaitDialog()
                showErrorEffect(event)

            }

            else -> hideWaitDialog()
        }
    }

    /**
     * Hides the empty message and the issued list, then submits the issuable sheets with the issue
     * button type.
     */
    private fun showIssuableSheets() {

        issuableSheets?.let { sheets ->

            binding.emptyMessage.gone()
            binding.chequesheetRecyclerView.gone()
            binding.chequesheetRecyclerView2.visible()

            issuableAdapter.submit(
                items = sheets,
                buttonType = ChequeSheetBindingListAdapter.ButtonType.ISSUING_CHEQUE
            )
        }
    }

    /**
     * Issued sheets are submitted with the MORE_DETAILS button type, so their taps open details
     * instead of starting an inquiry.
     */
    private fun showIssuedSheets() {

        issuedSheets?.let { sheets ->

            binding.emptyMessage.gone()
            binding.chequesheetRecyclerView2.gone()
            binding.chequesheetRecyclerView.visible()

            issuedAdapter.submit(
                items = sheets,
                buttonType = ChequeSheetListAdapter.ButtonType.MORE_DETAILS
            )
        }
    }

    /**
     * Converts only the digit characters, so "25" becomes ۲۵ for the toggle labels.
     */
    private fun toLocalizedNumber(numbers: String): String = PersianNumbers.toPersianDigits(numbers)

}
