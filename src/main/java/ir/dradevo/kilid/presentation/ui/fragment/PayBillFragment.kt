/*
 * Lets the user collect bills to pay from the account passed in the navigation arguments, shows
 * their running total, and hands the result on as a payment request. Bills arrive through the
 * AddBillBottomSheet callback onBillAdded, which rejects duplicates and already-paid bills.
 * Deletion is a chain of item click, then confirmation dialog, then removeBill, with
 * deletePosition carrying the index between those steps. After each change the adapter, the total
 * and the pay-button and empty-label state are refreshed. On pay, the bills are turned into one
 * PaymentRequest and the fragment navigates to the new or the old details screen, chosen by an
 * AppConfig flag.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.BillDestination
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import unnamed.BillModel
import unnamed.DialogQuestion
import unnamed.FragmentPayBillBinding
import unnamed.PayBillFragmentArgs
import unnamed.PayBillViewModel
import unnamed.PaymentUtils
import ir.dradevo.kilid.R
import unnamed.hide
import unnamed.show
import unnamed.showDialog

class PayBillFragment : BaseFragment(), AddBillBottomSheet.Listener, PayBillAdapter.Interaction {
    private val navArgs by navArgs<PayBillFragmentArgs>()
    private val factory = PayBillFragmentDirections

    /**
     * Index of the bill waiting for delete confirmation. It is written in onItemClick and only
     * read in removeBill after the dialog confirms.
     */
    private var deletePosition = 0
    private lateinit var account: Account
    /**
     * Kept on the fragment rather than the view, so the list outlives onDestroyView; onViewCreated
     * hands it to a fresh adapter.
     */
    private var bills: ArrayList<BillModel> = arrayListOf()
    private var _binding: FragmentPayBillBinding? = null
    private val binding get() = _binding!!
    private lateinit var billAdapter: PayBillAdapter
    /**
     * Rebuilt from zero by recalculateTotal on every add or remove. A value of 0 hides both total
     * labels.
     */
    private var amountSum = 0
    private lateinit var totalAmount: String
    private var addBillSheet: AddBillBottomSheet? = null
    private val addBillTag = "PayBill_To_AddBill"
    private val askQuestionTag = "PayBill_To_AskQuestion"
    private val viewModel: PayBillViewModel by viewModel()
    /**
     * Every request built by this instance carries this same id, so repeated Pay taps from one
     * screen reuse it.
     */
    private val instantPayId =
        UUID.randomUUID().toString() // a new unique id for every fragment instance
    override fun getGuideKey(): String?
            = "bill/create.html "

    /**
     * Each bill becomes one BillDestination typed BILL, and its Int amount is widened through
     * toLong into a BigDecimal. With an empty list the request has no destinations.
     */
    private fun buildPaymentRequest(): PaymentRequest {
        val paymentReq = PaymentRequest()
        paymentReq.source = account.accountNo
        paymentReq.instantPayId = instantPayId
        paymentReq.status = Status.NOT_SAVED

        bills.forEach { it ->
            val destination: PaymentDestination = BillDestination(it.paymentId, it.accountNo)
            destination.amount = BigDecimal.valueOf(it.amount.toLong())
            destination.accountNo = it.accountNo
            destination.receiverName = it.receiverName
            destination.paymentId = it.paymentId
            destination.transferTypeCode = TransferTypeCode.BILL
            paymentReq.addDestination(destination)
        }

        return paymentReq
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account must be set here, before setViews and buildPaymentRequest read the lateinit
        // field.
        account = navArgs.account
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPayBillBinding.inflate(inflater, container, false)
        setTitleById(binding.root, R.string.bill_payment)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so no view code may run once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        // This runs after setViews, so it can adjust the empty label and the pay button that
        // setViews has just bound.
        setupBillList(bills)
    }


    private fun setViews() {
        binding.btnAddBill.setOnClickListener { onAddBillClick() }
        binding.txtAccountNo.text = account.accountNo
        binding.txtAccountAlias.text = account.alias
        binding.btnPay.setOnClickListener { onPayClick() }

        binding.imgAccountColor.setColorFilter(account.parsedColor, PorterDuff.Mode.SRC_ATOP)
        updateTotalAmount()
    }

    private fun onAddBillClick() {
        showAddBillSheet()
    }

    private fun onPayClick() {
        // Both branches pass the same arguments; only the destination action differs.
        if (AppConfig.instance.isNewPaymentFlowEnabled) {
            val action = factory.actionPayBillToPaymentRequestDetails(
                buildPaymentRequest(),
                account,
                null,
                false
            )
            findNavController().navigate(action)
        } else {
            val action = factory.actionPayBillToPaymentRequestDetailsOld(
                buildPaymentRequest(),
                account,
                null,
                false
            )
            findNavController().navigate(action)
        }

    }


    private fun showAddBillSheet() {
        addBillSheet = AddBillBottomSheet(this)
        addBillSheet?.show(parentFragmentManager, addBillTag)
    }

    private fun showDeleteConfirm() {
        val dialog = DialogQuestion(
            message = R.string.are_you_sure_to_delete_bill,
            onConfirm = { onDeleteConfirmed() }
        )
        dialog.showDialog(parentFragmentManager, askQuestionTag)
    }

    override fun onItemClick(position: Int) {
        deletePosition = position
        showDeleteConfirm()
    }

    /**
     * A bill is refused if an entry with the same accountNo and paymentId already exists, or if
     * isPayed is true. When isPayed is null the bill is neither added nor reported.
     */
    override fun onBillAdded(billResult: BillModel) {
        if (containsBill(billResult)) {
            showMessage(
                resources.getString(R.string.bill_already_exist_error)
            )
            return
        }
        billResult.isPayed?.let {
            if (it) {
                showMessage(
                    resources.getString(R.string.bill_payed)
                )
            } else {
                // The empty label is hidden here, because updatePayButtonState only ever shows it.
                setEmptyVisible(false)
                bills.add(billResult)
                updateAdapterData()
                refreshBillList()
                recalculateTotal()
                updatePayButtonState()
            }
        }
    }

    /**
     * Two bills count as the same when both accountNo and paymentId match; amount and receiver are
     * ignored.
     */
    private fun containsBill(billResult: BillModel): Boolean {
        for (bill in bills) {
            if (bill.accountNo == billResult.accountNo && bill.paymentId == billResult.paymentId) {
                return true
            }
        }
        return false
    }

    private fun updateTotalAmount() {
        // For example, amounts 12000 and 3500 give 15500, which is formatted by
        // PaymentUtils.formatDecimal and shown.
        if (amountSum != 0) {
            totalAmount = formatAmount(amountSum)
            binding.txtPayBillAmountSum.text = totalAmount
            binding.txtPayBillAmount.show()
            binding.txtPayBillAmountSum.show()
        } else {
            binding.txtPayBillAmount.hide()
            binding.txtPayBillAmountSum.hide()
        }
    }

    private fun formatAmount(amountSum: Int): String {
        return PaymentUtils.formatDecimal(BigDecimal(amountSum))
    }

    /**
     * An empty list disables Pay and shows the empty label. A non-empty list only enables Pay.
     */
    private fun updatePayButtonState() {
        if (bills.isNotEmpty()) {
            setPayEnabled(true)
        } else {
            setPayEnabled(false)
            setEmptyVisible(true)
        }
    }

    private fun setEmptyVisible(visible: Boolean) {
        binding.payBillEmptyError.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setPayEnabled(enabled: Boolean) {
        binding.btnPay.isEnabled = enabled
    }

    /**
     * The parameter shadows the field, but onViewCreated passes the field itself.
     */
    private fun setupBillList(bills: ArrayList<BillModel>) {
        val recyclerView = binding.billRecycler
        billAdapter = PayBillAdapter(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = billAdapter

        if (bills.isNotEmpty()) {
            updateAdapterData()
            updatePayButtonState()
        } else {
            setEmptyVisible(true)
        }
    }

    private fun onDeleteConfirmed() {
        removeBill()
    }

    /**
     * deletePosition must still index the same bill here, since nothing else in this fragment
     * changes the list between the click and the confirmation.
     */
    private fun removeBill() {
        bills.removeAt(deletePosition)
        updateAdapterData()
        billAdapter.notifyItemRemoved(deletePosition)
        recalculateTotal()
        updatePayButtonState()
    }


    private fun refreshBillList() {
        billAdapter.notifyDataSetChanged()
    }

    private fun updateAdapterData() {
        billAdapter.submitList(bills)
    }

    private fun recalculateTotal() {
        amountSum = 0
        // For example, bills of 12000 and 3500 sum to 15500. An empty list leaves 0, which hides
        // the total.
        bills.map { billModel -> billModel.amount }.forEach { item -> amountSum += item }
        updateTotalAmount()
    }

}
