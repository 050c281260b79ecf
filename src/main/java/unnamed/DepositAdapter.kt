/*
 * Shows SejamDepositKeyValue entries as single-line text rows. updateItems replaces the whole list
 * and redraws every row. The holder is an inner class so that its click handler can reach the
 * adapter's listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.kept.SejamDepositKeyValue

/**
 * The ways to pay for the Sejam registration (SejamDepositSelectionDialogFragment): one row a
 * deposit, its name and value as one text; tapping a row hands the deposit to the listener.
 */
class DepositAdapter(
    private val listener: DepositSelectionListener
) : RecyclerView.Adapter<DepositAdapter.DepositViewHolder>() {

    interface DepositSelectionListener {
        fun onDepositSelected(deposit: SejamDepositKeyValue)
    }

    private val deposits = mutableListOf<SejamDepositKeyValue>()

    /** Shows [items] instead of the current rows; null or null entries show nothing. */
    fun updateItems(items: List<SejamDepositKeyValue?>?) {
        deposits.clear()
        // filterNotNullTo appends into the list that was just cleared and skips null entries, so
        // [a, null, b] gives two rows and a null list gives none.
        items?.filterNotNullTo(deposits)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = deposits.size

    /**
     * The platform's simple_list_item_1 layout has a TextView as its root, which is why the
     * inflated view can be cast and used directly as the holder's view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder =
        DepositViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) = holder.bind(deposits[position])

    inner class DepositViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {

        fun bind(deposit: SejamDepositKeyValue) {
            text.text = deposit.getFullText(text.resources)
            text.setOnClickListener { listener.onDepositSelected(deposit) }
        }
    }
}
