/*
 * A ListAdapter that diffs each new list by type code and keeps a single selected index. The
 * selection changes in two ways. A new list arriving resets an out-of-range index to 0 and reports
 * the selected item. A tap moves the index, rebinds the old and new rows and reports the item.
 * Binding draws the selected row with a thicker primary-coloured stroke.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.TransferType

/**
 * The transfer types offered for one destination (internal, paya, satna ...), as cards with their
 * fee. One card is selected at a time; [selectedPosition] is the one selected when the list
 * arrives (the destination's current type when a row is edited, else the first), and it is
 * reported to the listener like a tap, so the highlighted card is always the chosen one.
 */
class TransferTypeAdapter(
    private val listener: Listener,
    private var selectedPosition: Int
) : ListAdapter<TransferType, TransferTypeAdapter.TransferTypeViewHolder>(TransferTypeDiff()) {

    interface Listener {
        fun onTransferTypeSelected(transferType: TransferType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferTypeViewHolder =
        TransferTypeViewHolder(PaymentTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransferTypeViewHolder, position: Int) {
        // Selection follows the position, not the type code, so after a reorder the same index
        // stays highlighted even if another type now sits there.
        holder.bind(getItem(position), position == selectedPosition)
    }

    override fun onCurrentListChanged(previousList: MutableList<TransferType>, currentList: MutableList<TransferType>) {
        super.onCurrentListChanged(previousList, currentList)
        // An index from the previous list that the new list is too short for falls back to the
        // first item; index 3 with a two-item list becomes 0.
        if (selectedPosition !in currentList.indices) {
            selectedPosition = 0
        }
        // An empty list reports nothing and leaves the index at 0.
        if (currentList.isNotEmpty()) {
            listener.onTransferTypeSelected(currentList[selectedPosition])
        }
    }

    private fun select(position: Int) {
        // A tap on a holder no longer bound to a position is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val previous = selectedPosition
        selectedPosition = position
        // Both the old and the new row are rebound to redraw their strokes. Tapping the selected
        // row rebinds it twice and reports it again.
        notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.onTransferTypeSelected(getItem(position))
    }

    inner class TransferTypeViewHolder(private val binding: PaymentTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click listener is set once per holder and reads the position at tap time, so a
            // recycled holder reports its current row.
            binding.card.setOnClickListener { select(bindingAdapterPosition) }
        }

        fun bind(transferType: TransferType, selected: Boolean) {
            val context = itemView.context
            val code = transferType.code
            if (code.icResId != 0) {
                binding.transferIcon.setImageResource(code.icResId)
            }
            // The server's label wins, and the code's own text resource is the fallback.
            binding.transferType.text = transferType.label ?: context.getString(code.textResId)
            // The fee line (title, amount, currency) shows only when the server sent a fee.
            val feeVisibility = if (transferType.wage.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.wage.text = transferType.wage?.let { FormatUtils.formatAmount(it) }
            binding.wage.visibility = feeVisibility
            binding.wageTitle.visibility = feeVisibility
            binding.rial.visibility = feeVisibility
            // An unavailable type can still be chosen (its error message is shown on confirm), but
            // it is drawn dimmed.
            binding.card.alpha = if (transferType.available) 1f else 0.5f
            val density = context.resources.displayMetrics.density
            // The stroke is 2dp when selected and 1dp otherwise, in pixels; density 3 gives 6px
            // and 3px.
            binding.card.strokeWidth = ((if (selected) 2 else 1) * density).toInt()
            binding.card.strokeColor = ContextCompat.getColor(
                context,
                if (selected) R.color.primary_color else R.color.cardview_gray_stroke
            )
        }
    }

    private class TransferTypeDiff : DiffUtil.ItemCallback<TransferType>() {
        /**
         * A type is matched by its code alone, so a change in its fee animates as a change of the
         * same row.
         */
        override fun areItemsTheSame(oldItem: TransferType, newItem: TransferType) = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: TransferType, newItem: TransferType) =
            oldItem.code == newItem.code && oldItem.wage == newItem.wage && oldItem.label == newItem.label &&
                oldItem.available == newItem.available && oldItem.errorMessage == newItem.errorMessage
    }
}
