/*
 * Shows a payment request in a RecyclerView as one header row followed by one row per destination,
 * and lets callers filter those rows by destination state. The constructor, setPaymentRequest and
 * the filter's publishResults all fill the destination list through loadDestinations, which keeps
 * it sorted by state order. PaymentRequestViewHolder binds the header row with the request and
 * optional extras. The inner DestinationViewHolder binds each destination row and reads the
 * adapter's paymentRequest and destinations list directly. Edit and delete taps go to the shared
 * listener, and tapping the reference code copies it to the clipboard.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ChequeDestination
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.R
import unnamed.ViewExtensionsKt2.hide
import unnamed.ViewExtensionsKt2.show

/**
 * Adapter positions are offset by one from destinations: position 0 is the header and position n
 * shows destinations[n - 1].
 */
class PaymentDestinationsAdapter(private val account: Account, private var paymentRequest: PaymentRequest?, private val mListener: PaymentRequestViewHolder.PaymentRequestListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_DESTINATION = 2
    }

    /**
     * Set by setPaymentRequest and used by the next header bind, which passes it to
     * setAllStatesSelected and then clears it. Only the first header bind after a new request sees
     * true.
     */
    private var requestChanged = false
    private lateinit var headerViewHolder: PaymentRequestViewHolder
    private var destinations: MutableList<PaymentDestination> = ArrayList<PaymentDestination>()
    /**
     * Holds the most recently inflated row binding; each holder keeps its own binding, so this
     * field only reflects the last inflation.
     */
    private lateinit var bindingDestination: RowPaymentDestinationBinding
    private lateinit var bindingHeader: HeaderBinding
    /**
     * Passed unchanged to the header's bind, so a new value only appears once the header row is
     * bound again.
     */
    private var headerExtras: ArrayList<Any>? = null
    /**
     * Built lazily by getFilter, so every applyFilter call reuses the same Filter instance.
     */
    private var cachedFilter: Filter? = null

    /**
     * With no request nothing is shown, not even the header. Otherwise there is one header row
     * plus one row per destination, so 3 destinations give 4 rows.
     */
    override fun getItemCount(): Int {
        if (paymentRequest == null) return 0
        return destinations.size + 1
    }

    /**
     * When true, loadDestinations reverses the state-sorted list, putting the highest state order
     * first.
     */
    private var reverseOrder = false

    /**
     * Per-state visibility toggles read by performFiltering. They all start true, so an unfiltered
     * list shows every state.
     */
    private var showSuccessful = true
    private var showFailed = true
    private var showWaiting = true
    private var showProcessing = true
    private var showOngoing = true

    /**
     * Fills destinations from the initial request so itemCount is correct before the first layout.
     */
    init {
        if (paymentRequest != null) {
            loadDestinations(paymentRequest!!.destinations)
        } else {
            loadDestinations(ArrayList())
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_DESTINATION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER) {
            headerViewHolder = holder as PaymentRequestViewHolder
            // requestChanged is cleared right after use, so a later rebind of the same header,
            // e.g. after scrolling, passes false.
            headerViewHolder.setAllStatesSelected(requestChanged)
            requestChanged = false
            // paymentRequest is non-null here because itemCount is 0 without a request, so no
            // position is ever bound.
            headerViewHolder.bind(paymentRequest!!, headerExtras)
            // The header gets GONE when the request is still unsaved, has at most one destination,
            // or caching is off in AppConfig; otherwise it gets VISIBLE.
            headerViewHolder.onPageChanged(if (paymentRequest!!.status.value == Status.NOT_SAVED.value || destinations.size <= 1 || !AppConfig.isCacheEnabled) View.GONE else View.VISIBLE)
        } else {
            // Subtract one to skip the header row.
            val dest: PaymentDestination = destinations[position - 1]
            val itemHolder: DestinationViewHolder = holder as DestinationViewHolder
            itemHolder.bind(dest)
            // The row itself takes no clicks; interaction goes through the edit, delete and
            // reference-code views.
            itemHolder.itemView.setClickable(false)
            itemHolder.itemView.setFocusable(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_HEADER) {
            bindingHeader = HeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            // The header holder comes from PaymentRequestViewHolder.getInstance with the shared
            // listener and account.
            holder = PaymentRequestViewHolder.getInstance(bindingHeader, mListener, account)
        } else {
            bindingDestination = RowPaymentDestinationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            holder = DestinationViewHolder(bindingDestination)
        }
        return holder
    }

    /**
     * index is a position in destinations, not an adapter position, so the removed row sits at
     * index + 1. Rebinding the whole range refreshes the header visibility and each row's delete
     * icon, since both depend on the destination count.
     */
    fun removeDestinationAt(index: Int) {
        destinations.removeAt(index)
        notifyItemRemoved(index + 1)
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Stores the five state toggles first, because performFiltering reads these fields rather than
     * the constraint. Results arrive later through publishResults, as Filter.filter runs
     * asynchronously.
     */
    fun applyFilter(state: String, showSuccessful: Boolean, showFailed: Boolean, showWaiting: Boolean, showProcessing: Boolean, showOngoing: Boolean) {
        this.showSuccessful = showSuccessful
        this.showFailed = showFailed
        this.showWaiting = showWaiting
        this.showProcessing = showProcessing
        this.showOngoing = showOngoing
        getFilter().filter(state)
    }

    /**
     * Does not notify the adapter; the new extras show on the next header bind.
     */
    fun setHeaderExtras(headerExtras: ArrayList<Any>?) {
        this.headerExtras = headerExtras
    }

    /**
     * A null request keeps the previously set request and only empties destinations. This method
     * never notifies the adapter, so the caller must refresh it.
     */
    fun setPaymentRequest(paymentRequest: PaymentRequest?) {
        this.requestChanged = true

        if (paymentRequest != null) {
            this.paymentRequest = paymentRequest
            // Swaps in a fresh list before loadDestinations fills it, so the previous list object
            // is no longer touched.
            destinations = ArrayList<PaymentDestination>()
            loadDestinations(paymentRequest.destinations)
        } else {
            loadDestinations(ArrayList())
        }
    }

    // Replaces the shown list with the given destinations, ordered by their state
    private fun loadDestinations(destinations: List<PaymentDestination>?) {
        // Clears first, so the call replaces rather than appends; a null list leaves destinations
        // empty.
        this.destinations.clear()
        if (destinations != null) {
            // The sort is stable, so destinations with the same state order keep their input
            // order.
            val sorted: List<PaymentDestination> = destinations.sortedWith(StateOrderComparator())
            this.destinations.addAll(sorted)
        }
        if (reverseOrder) {
            this.destinations.reverse()
        }
    }

    /**
     * Built once and cached via also; the object reads the adapter's current fields each time it
     * runs.
     */
    override fun getFilter(): Filter = cachedFilter ?: object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // Starts from every destination of the current request, not from the currently
                // shown list, so each run is independent of the previous filter.
                val filteredList: MutableList<PaymentDestination> = paymentRequest?.destinations!!.toMutableList()

                // Each list collects the destinations whose state enum name matches one state. For
                // example, with showFailed false every STATE_FAIL destination is removed below and
                // the rest stay.
                val failedList: List<PaymentDestination>? = paymentRequest?.destinations
                        ?.filter { e -> e.state?.name == "STATE_FAIL" }
                val waitingList: List<PaymentDestination>? = paymentRequest?.destinations
                        ?.filter { e -> e.state?.name == "STATE_WAIT" }
                val processingList: List<PaymentDestination>? = paymentRequest?.destinations
                        ?.filter { e -> e.state?.name == "STATE_PROCESSING" }
                val ongoingList: List<PaymentDestination>? = paymentRequest?.destinations
                        ?.filter { e -> e.state?.name == "STATE_ONGOING" }
                val successList: List<PaymentDestination>? = paymentRequest?.destinations
                        ?.filter { e -> e.state?.name == "STATE_SUCCESS" }

                // removeAll matches by equals, so hiding a state removes every equal entry from
                // filteredList.
                if (!showSuccessful && successList != null) {
                    filteredList.removeAll(successList)
                }
                if (!showFailed && failedList != null) {
                    filteredList.removeAll(failedList)
                }
                if (!showWaiting && waitingList != null) {
                    filteredList.removeAll(waitingList)
                }
                if (!showProcessing && processingList != null) {
                    filteredList.removeAll(processingList)
                }
                if (!showOngoing && ongoingList != null) {
                    filteredList.removeAll(ongoingList)
                }

                val filterRes: FilterResults = FilterResults()
                filterRes.values = filteredList
                return filterRes
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Results go back through loadDestinations, so the filtered list is sorted by
                // state order again. Every row, including the header, is then rebound with counts
                // based on the filtered list.
                loadDestinations(results.values as List<PaymentDestination>)
                notifyDataSetChanged()
            }
        }.also { cachedFilter = it }

    /**
     * Inner class, so bind can read the adapter's paymentRequest, destinations and mListener
     * directly.
     */
    inner class DestinationViewHolder(binding: RowPaymentDestinationBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: RowPaymentDestinationBinding

        init {
            // The listener is set once per holder and looks up the destination at click time from
            // the holder's adapter position, so a recycled holder copies the code of the row it
            // currently shows.
            binding.referenceCode.setOnClickListener(View.OnClickListener { view -> copyReferenceCode(this@DestinationViewHolder, this@PaymentDestinationsAdapter, view) })

            this.binding = binding
        }

        private fun copyReferenceCode(holder: DestinationViewHolder, adapter: PaymentDestinationsAdapter, view: View) {
            val context: Context = holder.itemView.getContext()
            val destination: PaymentDestination = adapter.destinations[holder.getAdapterPosition() - 1]
            FormatUtils.copyToClipboard(context, destination.transferRefCode, StringResourceIds.reference_copied_to_clipboard)
        }

        private fun onEditClicked(adapter: PaymentDestinationsAdapter, destination: PaymentDestination, view: View) {
            // An edit tap reports the destination through onDestinationSelected.
            mListener.onDestinationSelected(destination)
        }

        private fun onDeleteClicked(adapter: PaymentDestinationsAdapter, destination: PaymentDestination, view: View) {
            // A delete tap calls onDestinationClicked; this method does not remove the row itself.
            mListener.onDestinationClicked(destination)
        }

        fun bind(destination: PaymentDestination) {
            // Edit and delete stay visible only for an unsaved request with no bill or cheque
            // destination.
            if (paymentRequest!!.hasBillDestination() || paymentRequest!!.hasChequeDestination() || paymentRequest?.status !== Status.NOT_SAVED) {
                hide(binding.imgDelete)
                hide(binding.imgEdit)
            } else {
                show(binding.imgDelete)
                show(binding.imgEdit)
            }

            // Delete is hidden when only one destination exists, even on an editable request,
            // overriding the check above.
            if (destinations.size <= 1) {
                hide(binding.imgDelete)
            }

            binding.destinationAmount.setText(FormatUtils.formatAmount(destination.amount?.toString()))

            // For cheque requests a string resource is put in front of the receiver name.
            var holder = ""
            if (paymentRequest!!.hasChequeDestination()) holder = binding.receiverName.getContext().getString(R.string.cheque_receivers_multi_stack_holder)

            binding.receiverName.setText(holder + destination.receiverName)
            // Selecting the view lets a marquee ellipsize scroll, if the layout sets one.
            binding.receiverName.setSelected(true)

            val textView: TextView = binding.requestReason
            if (destination.requestReason != null) {
                show(textView)
                TextFormatter.setFormattedText(textView, StringResourceIds.request_reason_holder, destination.requestReason?.value ?: "")
                textView.setSelected(true)
            } else {
                hide(textView)
            }

            // The cast is reached only for CHEQUE transfers, and the series/serial text appears
            // only when both values are non-empty.
            if (destination.transferTypeCode === TransferTypeCode.CHEQUE) {
                val chequeDestination = destination as ChequeDestination
                if (!chequeDestination.serialNo.isNullOrEmpty() && !chequeDestination.seriesNo.isNullOrEmpty()) {
                    show(binding.chequeSerialSeries)
                    binding.chequeSerialSeries.setText(chequeDestination.seriesNo + "/" + chequeDestination.serialNo)
                } else {
                    hide(binding.chequeSerialSeries)
                }
            } else {
                hide(binding.chequeSerialSeries)
            }

            val button = binding.btnDestination
            button.setText(destination.accountNo)
            // BILL transfers take their icon from the bank found for the account number. Other
            // transfers with a non-blank number take it from a bank code, which needs at least
            // five characters after stripping "IR" or substring throws. INTERNAL transfers with a
            // blank number use the app's internal icon.
            if (destination.transferTypeCode === TransferTypeCode.BILL) {
                button.setIconResource(BankUtils.iconFor(BankUtils.findBank(destination.accountNo!!)))
            } else if (!FormatUtils.isBlankOrNull(destination.accountNo) && !FormatUtils.isBlankOrNull(destination.accountNo!!.replace("IR", ""))) {
                // The bank code sits at positions 2..4 of the account number without the "IR" prefix
                val bankCode = FormatUtils.toBankCode(destination.accountNo!!.replace("IR", "").substring(2, 5))
                button.setIconResource(IconMapper.getIconResource(bankCode))
            } else if ((destination.transferTypeCode === TransferTypeCode.INTERNAL)) {
                button.setIconResource(AppConfig.getInstance().getInternalIconResId())
            }

            val descView: TextView = binding.destinationDescription
            // The checks below test this formatted text, not destination.description itself.
            val description: String = descView.getContext().getString(StringResourceIds.payment_desc_placeholder, destination.description)
            if (destination.transferTypeCode === TransferTypeCode.BILL || description.isNullOrEmpty() || description == "null" || description.startsWith("-") || description.contains(descView.getContext().getString(StringResourceIds.payment_request_destination_template))) {
                hide(descView)
            } else {
                show(descView)
                descView.setText(description)
            }

            val refCodeBtn: MaterialButton = binding.referenceCode
            if (destination.transferRefCode.isNullOrEmpty()) {
                hide(refCodeBtn)
            } else {
                show(refCodeBtn)
                TextFormatter.setFormattedText(refCodeBtn, StringResourceIds.reference_code_holder, destination.transferRefCode ?: "")
            }

            // Date and time are shown or hidden together, since both come from the same payDate
            // string.
            if (destination.payDate == null || destination.payDate!!.length <= 0) {
                hide(binding.payTime)
                hide(binding.payDate)
            } else {
                show(binding.payDate)
                binding.payDate.setText(FormatUtils.formatDate(destination.payDate))
                show(binding.payTime)
                binding.payTime.setText(FormatUtils.formatTimeFromDateTime(destination.payDate))
            }

            // Resets views that only the PAYA success branch shows, because holders are recycled
            // across destinations.
            hide(binding.successMessage)

            hide(binding.warningTv)

            // statusText starts visible and is hidden below only when showStatus returns false.
            show(binding.statusText)

            val payTextView: TextView = binding.destinationPayid
            if (destination.paymentId.isNullOrEmpty()) {
                hide(payTextView)
            } else {
                show(payTextView)
                payTextView.setText(payTextView.getContext().getString(StringResourceIds.payid_placeholder, destination.paymentId))
            }

            val btnTransferType: MaterialButton = binding.btnTransferTypeTitle
            val rc: TransferTypeCode? = destination.transferTypeCode
            if (rc != null) {
                btnTransferType.setIconResource(rc.icResId)
                btnTransferType.setText(rc.textResId)
                // After the type title comes the cheque type name for cheques or the bank name for
                // bills; any other type gets just a trailing space.
                btnTransferType.append(" " + (if (destination is ChequeDestination) (destination as ChequeDestination).chequeTypeName else if (destination.transferTypeCode === TransferTypeCode.BILL) btnTransferType.getContext().getString(BankUtils.findBank(destination.accountNo!!).nameResId) else ""))
            }

            if (destination.showStatus()) {
                binding.statusText.setText(destination.stateText)
                // SRC_ATOP tints the existing background drawable with the state colour.
                binding.statusText.getBackground().setColorFilter(
                        ContextCompat.getColor(binding.statusText.getContext(), destination.stateColor),
                        PorterDuff.Mode.SRC_ATOP
                )
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(destination.stateIcon, 0, 0, 0)
                // Failed and waiting destinations show their failure message only when it is
                // non-empty.
                if (destination.state === PaymentDestination.DestinationState.STATE_FAIL || destination.state === PaymentDestination.DestinationState.STATE_WAIT) {
                    if (destination.failureMessage != null && !destination.failureMessage.isNullOrEmpty()) {
                        show(binding.failureMessage)
                        binding.failureMessage.setText(destination.failureMessage)
                    } else {
                        hide(binding.failureMessage)
                    }
                } else if ((AppConfig.getInstance().isPayaSuccessEnabled()
                            && destination.state === PaymentDestination.DestinationState.STATE_SUCCESS && (destination.transferTypeCode != null)
                            && destination.transferTypeCode!!.value == TransferTypeCode.PAYA.value)) {
                    // Successful PAYA transfers are shown as registered, with the success and warning notes
                    binding.statusText.setText("ثبت شده")
                    hide(binding.failureMessage)
                    show(binding.successMessage)
                    show(binding.warningTv)
                } else {
                    hide(binding.failureMessage)
                }
            } else {
                // Without a status, every status-related view is hidden.
                hide(binding.statusText)
                hide(binding.failureMessage)
                hide(binding.successMessage)
                hide(binding.warningTv)
            }
            // Listeners are set again on every bind so they capture the current destination, not
            // one from an earlier bind of this recycled holder.
            binding.imgEdit.setOnClickListener(View.OnClickListener { view -> onEditClicked(this@PaymentDestinationsAdapter, destination, view) })
            binding.imgDelete.setOnClickListener(View.OnClickListener { view -> onDeleteClicked(this@PaymentDestinationsAdapter, destination, view) })
        }
    }
}
