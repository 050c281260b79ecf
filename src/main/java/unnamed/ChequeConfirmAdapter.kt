/*
 * Shows key/value rows through view binding. submit filters and replaces the whole list, then
 * redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.domain.model.InquiryKeyValue

/** The details of the cheque about to be issued, one key/value row each, for the user to confirm. */
class ChequeConfirmAdapter : RecyclerView.Adapter<ChequeConfirmAdapter.RowHolder>() {

    private var items: List<InquiryKeyValue> = emptyList()

    /** Shows [list], leaving out rows without a key or a value. */
    fun submit(list: List<InquiryKeyValue>) {
        // Rows missing either part are dropped. For three items where one has a null value, two
        // rows show and positions count the filtered list.
        items = list.filter { it.key != null && it.value != null }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(KeyValueRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        // Key and value are non-null here because submit filtered them out otherwise.
        holder.binding.tvKey.text = item.key
        holder.binding.tvValue.text = item.value
    }

    class RowHolder(val binding: KeyValueRowBinding) : RecyclerView.ViewHolder(binding.root)
}
