/*
 * Keeps two lists: every transaction of the loaded pages, and a filtered copy that the rows read.
 * Each change (a new page, a clear or a new filter type) goes through applyFilter, which rebuilds
 * the shown list and refreshes the whole list. Adapter positions are shifted by one for the
 * account row, so transaction rows and sticky headers both read shown[position - 1]. Clicks leave
 * through AdapterListener: the filter button asks the screen to offer its filter choice, and a
 * transaction row hands over its transaction.
 */
package ir.dradevo.kilid.presentation.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.model.Statement
import ir.dradevo.kilid.model.Transaction
import unnamed.FormatUtils
import unnamed.ItemTouchHelperAdapter

/**
 * The statement list: a first row with the account and the filter button, then the transactions of
 * the loaded pages, grouped under sticky day headers (StickyHeaderDecoration). Withdrawals show in
 * the error colour, deposits in green. The filter (0 all, 1 withdrawals, 2 deposits) only changes
 * what is shown; every loaded page is kept.
 */
class StatementAdapter(
    private val resources: Resources,
    private val account: Account,
    private val listener: AdapterListener,
    private var fromDate: String?,
    private var toDate: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Implemented by the statement screen. The adapter never changes the filter itself; it waits
     * for setFilterType.
     */
    interface AdapterListener {
        fun onTransactionSelected(transaction: Transaction?)

        fun onFilterClicked()
    }

    /**
     * Every transaction loaded so far, in page order; only clearItems empties it.
     */
    private val transactions = ArrayList<Transaction>()
    /**
     * The subset of transactions that matches filterType. Adapter positions 1..size map to its
     * indices 0..size-1.
     */
    private val shown = ArrayList<Transaction>()
    /**
     * One of the FILTER_ constants; any other value shows everything.
     */
    private var filterType = FILTER_ALL

    /** Appends a loaded page; the dates are the period it was asked for, when one was given. */
    fun setStatement(statement: Statement?, fromDate: String?, toDate: String?) {
        // A null date leaves the earlier period in place, so a later page loaded without dates
        // keeps the period it had.
        if (fromDate != null) this.fromDate = fromDate
        if (toDate != null) this.toDate = toDate
        // A null statement or a null transaction list adds nothing, but the shown list is still
        // rebuilt.
        statement?.transactions?.let { transactions.addAll(it) }
        applyFilter()
    }

    fun clearItems() {
        // With no transactions, getItemCount returns 0, so the account row also disappears until a
        // page arrives.
        transactions.clear()
        applyFilter()
    }

    fun setFilterType(type: Int) {
        filterType = type
        applyFilter()
    }

    /**
     * Rebuilds from the full list every time, so switching filters back and forth loses nothing.
     * Example: 3 withdrawals and 2 deposits show 5 rows under FILTER_ALL, 3 under FILTER_WITHDRAW
     * and 2 under FILTER_DEPOSIT, each plus the account row. Transactions of any other type show
     * only under FILTER_ALL.
     */
    private fun applyFilter() {
        shown.clear()
        transactions.filterTo(shown) {
            when (filterType) {
                FILTER_WITHDRAW -> it.type == Transaction.TYPE_REMOVAL
                FILTER_DEPOSIT -> it.type == Transaction.TYPE_DEPOSIT
                else -> true
            }
        }
        // The whole list is refreshed, because any row and any day header may have changed.
        notifyDataSetChanged()
    }

    /** The first row (account and filter) is always there; it counts as no transaction. */
    override fun getItemCount(): Int = if (transactions.isEmpty()) 0 else shown.size + 1

    /**
     * Only position 0 is the account row; every other position is a transaction.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_ACCOUNT else TYPE_TRANSACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ACCOUNT) {
            AccountHolder(inflater.inflate(R.layout.row_statement_account, parent, false))
        } else {
            TransactionHolder(inflater.inflate(R.layout.row_statement_transaction, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Transaction rows are offset by one because position 0 is the account row.
        when (holder) {
            is AccountHolder -> holder.bind()
            is TransactionHolder -> holder.bind(shown[position - 1])
        }
    }

    /** Transactions of one day share a header; the first row has none. */
    override fun getHeaderId(position: Int): Long {
        // Positions outside the transaction rows get NO_ID, so no header is drawn for them.
        if (position <= 0 || position > shown.size) return RecyclerView.NO_ID
        // The header id is the date string with every non-digit dropped, so transactions with the
        // same date string share one header. For example, "1/2/3" becomes 123. A date with no
        // digits, or with digits that overflow a Long, gets NO_ID.
        return shown[position - 1].date.filter { it.isDigit() }.toLongOrNull() ?: RecyclerView.NO_ID
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DateHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_statement_date, parent, false))

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same range check as getHeaderId, so a header never reads outside the shown
        // list.
        if (position <= 0 || position > shown.size) return
        (holder as DateHolder).date.text = FormatUtils.formatDate(shown[position - 1].date)
    }

    /**
     * Inner, so that it can read the adapter's account and listener; bind needs no data passed in.
     */
    private inner class AccountHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val number: TextView = view.findViewById(R.id.statement_account_number)
        private val alias: TextView = view.findViewById(R.id.statement_account_alias)
        private val filter: View = view.findViewById(R.id.statement_filter)

        fun bind() {
            number.text = account.accountNo
            alias.text = account.alias
            // The listener is set again on every bind and replaces the earlier one.
            filter.setOnClickListener { listener.onFilterClicked() }
        }
    }

    private inner class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val amount: TextView = view.findViewById(R.id.transaction_amount)
        private val time: TextView = view.findViewById(R.id.transaction_time)
        private val description: TextView = view.findViewById(R.id.transaction_description)

        fun bind(transaction: Transaction) {
            // The absolute amount is formatted, and the type supplies the sign. If formatting
            // throws, the amount shows empty instead of failing the bind.
            val value = try {
                FormatUtils.formatRial(transaction.amount.abs())
            } catch (e: Exception) {
                ""
            }
            // Only TYPE_REMOVAL counts as a withdrawal. Every other type shows as a deposit, in
            // green and without a minus sign.
            val withdrawal = transaction.type == Transaction.TYPE_REMOVAL
            amount.text = if (withdrawal) "- $value" else value
            amount.setTextColor(
                ResourcesCompat.getColor(resources, if (withdrawal) R.color.error_message else R.color.green, null)
            )
            // Times of four or more characters go through FormatUtils.formatTime; shorter ones are
            // shown as they are.
            time.text = transaction.time.let { if (it.length >= 4) FormatUtils.formatTime(it) else it }
            description.text = transaction.description
            // A recycled holder gets a new listener on each bind, so a click always hands over the
            // transaction bound last.
            itemView.setOnClickListener { listener.onTransactionSelected(transaction) }
        }
    }

    private class DateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.statement_date_header)
    }

    /**
     * The view types and filter codes are used only inside the adapter; the screen passes the
     * matching numbers to setFilterType.
     */
    private companion object {
        const val TYPE_ACCOUNT = 0
        const val TYPE_TRANSACTION = 1
        const val FILTER_ALL = 0
        const val FILTER_WITHDRAW = 1
        const val FILTER_DEPOSIT = 2
    }
}
