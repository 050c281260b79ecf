/*
 * Shows a list of cheque records in a RecyclerView, filtered by a text query. New data from
 * submitData or setItems and new queries from setQuery or filter both pass through one cached
 * Filter. The Filter's results go to an AsyncListDiffer, which works out the row changes and
 * supplies getItemCount and onBindViewHolder. The onEmptyResult callback is told whether each
 * published result is empty, before the differ takes it. Each row binds its views from the
 * record's status info and sends its two button clicks to the callbacks given to the adapter.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class CartableAdapter(
    private val context: Context,
    private val onTrackingClick: (ChequeRecord) -> Unit,
    private val onMoreInfoClicked: (ChequeRecord) -> Unit,
    private val onEmptyResult: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Stays null until setQuery is first called; while it is null, the filter publishes all items
     * unfiltered, whatever constraint is passed.
     */
    private var query: String? = null
    private var cachedFilter: Filter? = null
    /**
     * items holds the full unfiltered data; filteredItems holds the last list the filter
     * published.
     */
    private var items = arrayListOf<ChequeRecord>()
    private var filteredItems = arrayListOf<ChequeRecord>()
    private val diffCallback = ItemDiffCallback()
    /**
     * The differ owns the shown list; item count and binding read its currentList, not items or
     * filteredItems.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(differ.currentList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_cartable_chakad_item, parent, false)
        return ItemViewHolder(view, context, onTrackingClick, onMoreInfoClicked)
    }

    fun submitData(data: List<ChequeRecord>) {
        // New lists are made rather than cleared, so a list already published (which may be items
        // itself) is not changed; the current query is then applied again to the new data.
        items = arrayListOf()
        filteredItems = arrayListOf()
        items.addAll(data)
        getFilter().filter(query)
    }

    fun setQuery(query: String) {
        this.query = query
        getFilter().filter(this.query)
    }

    /** The rows to show (the cartable screen's name for [submitData]). */
    fun setItems(data: List<ChequeRecord>) = submitData(data)

    /** Filters the rows by [query] (the cartable screen's name for [setQuery]). */
    fun filter(query: String) = setQuery(query)

    /**
     * Built on first use and cached, so every filter request goes through the same Filter
     * instance.
     */
    override fun getFilter(): Filter {
        return cachedFilter ?: object : Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                var matches: ArrayList<ChequeRecord>
                val results = Filter.FilterResults()
                // The check is on the query field, not the constraint; for example, submitData
                // before any setQuery passes a null constraint and lands here.
                if (query == null) {
                    // No query set yet: publish the full list as is
                    matches = items
                } else {
                    val text = constraint.toString()
                    matches = arrayListOf()
                    // An empty query keeps every item, copied into a new list.
                    if (text.isEmpty()) {
                        matches.addAll(items)
                    } else {
                        for (item in items) {
                            if (item.matches(constraint)) {
                                matches.add(item)
                            }
                        }
                    }
                }
                results.values = matches
                return results
            }

            // Receives the list built in performFiltering.
            override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
                filteredItems = results?.values as ArrayList<ChequeRecord>
                submitList(filteredItems)
            }
        }.also { cachedFilter = it }
    }

    private fun submitList(list: List<ChequeRecord>) {
        // The empty flag is reported before the differ starts its async diff, so the caller may
        // react before the rows change on screen.
        onEmptyResult.invoke(list.isEmpty())
        differ.submitList(list)
    }

    class ItemViewHolder(
        itemView: View,
        private val context: Context,
        private val onOperationsClicked: (ChequeRecord) -> Unit,
        private val onMoreInfoClicked: (ChequeRecord) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = RowCartableChakadItemBinding.bind(itemView)

        /**
         * Every view is set on each bind, because holders are reused across records.
         */
        fun bind(item: ChequeRecord) {
            ViewCompat.setBackgroundTintList(
                binding.titleText,
                ColorStateList.valueOf(context.resources.getColor(item.statusInfo.colorId))
            )
            // The operations button and its divider are shown only when the status allows an
            // operation, and are removed from the layout otherwise.
            binding.chequeOperationsBtn.visibility = if (item.statusInfo.hasOperation) View.VISIBLE else View.GONE
            binding.cartableBtnDivider.visibility = if (item.statusInfo.hasOperation) View.VISIBLE else View.GONE
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(item.statusInfo.iconId, 0, 0, 0)
            binding.titleText.text = context.getString(item.statusInfo.textId)
            binding.serialText.text = context.getString(
                R.string.cartable_chakad_sere_serial,
                item.seriesNumber,
                item.serialNumber
            )
            binding.nameText.text = item.sayadId
            binding.dateText.text = AppUtils.formatDate(item.dueDate)
            binding.amountText.text = AppUtils.formatRialSafe(item.amount)
            // Listeners are replaced on every bind, so a recycled holder reports its current
            // record.
            binding.chequeOperationsBtn.setOnClickListener { view ->
                onOperationsClicked.invoke(item)
            }
            binding.moreInfoBtn.setOnClickListener { view -> onMoreInfoClicked.invoke(item) }
            // A bankNameRes of 0 is treated as no bank, and the text is cleared so a recycled row
            // does not keep an earlier bank name.
            if (item.bankNameRes != 0) {
                binding.bankText.text =
                    context.getString(R.string.cartable_chakad_from_bank, context.getString(item.bankNameRes))
            } else {
                binding.bankText.text = ""
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ChequeRecord>() {
        override fun areItemsTheSame(oldItem: ChequeRecord, newItem: ChequeRecord): Boolean {
            return isSameItem(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: ChequeRecord, newItem: ChequeRecord): Boolean {
            return isSameContent(oldItem, newItem)
        }

        /**
         * Rows count as the same cheque when both serial and series numbers match, so a record
         * whose other fields change is updated in place.
         */
        fun isSameItem(oldItem: ChequeRecord, newItem: ChequeRecord): Boolean {
            return oldItem.serialNumber == newItem.serialNumber && oldItem.seriesNumber == newItem.seriesNumber
        }

        /**
         * Uses ChequeRecord equality; any difference makes the row rebind.
         */
        fun isSameContent(oldItem: ChequeRecord, newItem: ChequeRecord): Boolean {
            return oldItem == newItem
        }
    }
}
