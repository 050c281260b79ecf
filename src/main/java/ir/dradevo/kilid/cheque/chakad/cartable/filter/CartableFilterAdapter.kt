/*
 * Shows cheque statuses as rounded TextView chips that are built in code, with bind colouring each
 * chip as chosen or not. In chip mode every item is drawn as chosen and taps do nothing. Otherwise
 * a tap flips the status's isSelected, redraws that chip and passes the adapter's list to
 * onChanged. setItems swaps in a copy of the new list without notifying the RecyclerView, so the
 * list on screen changes only once the caller notifies it.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeStatus

/**
 * The cartable's status filters as chips. With [isChips] the list only shows the chosen filters
 * (the row above the cartable); otherwise each chip toggles its status and [onChanged] receives
 * the whole list after every change (the filter sheet).
 */
class CartableFilterAdapter(
    private val context: Context,
    items: List<CartableChequeStatus>,
    private val isChips: Boolean,
    private val onChanged: (List<CartableChequeStatus>) -> Unit
) : RecyclerView.Adapter<CartableFilterAdapter.ChipViewHolder>() {

    /**
     * The list is a copy, but it holds the caller's status objects. Toggling isSelected therefore
     * changes them for the caller as well.
     */
    private var items: ArrayList<CartableChequeStatus> = ArrayList(items)

    fun setItems(list: List<CartableChequeStatus>) {
        items = ArrayList(list)
    }

    fun updateItems(list: List<CartableChequeStatus>) = setItems(list)

    /**
     * Returns the adapter's own list, which later taps keep changing.
     */
    fun getItems(): List<CartableChequeStatus> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val padding = dp(12)
        val chip = TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(dp(4), dp(4), dp(4), dp(4)) }
            gravity = Gravity.CENTER
            setPadding(padding, dp(6), padding, dp(6))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }
        return ChipViewHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val status = items[position]
        // In chip mode every chip is drawn as chosen, because that list holds only the chosen
        // filters.
        holder.bind(status, isChips || status.isSelected)
        if (!isChips) {
            holder.chip.setOnClickListener {
                // The position is read at tap time rather than captured at bind, so it stays
                // correct after items move. A tap during removal sees NO_POSITION and is ignored.
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                items[index].isSelected = !items[index].isSelected
                notifyItemChanged(index)
                // onChanged receives the live list, not a copy.
                onChanged(items)
            }
        }
    }

    /**
     * The result is truncated. For example, dp(12) on a screen of density 2.0 gives 24 pixels.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    inner class ChipViewHolder(val chip: TextView) : RecyclerView.ViewHolder(chip) {

        fun bind(status: CartableChequeStatus, chosen: Boolean) {
            chip.text = context.getString(status.title)
            val color = ContextCompat.getColor(context, if (chosen) R.color.primary_color else R.color.grey_light)
            chip.background = GradientDrawable().apply {
                cornerRadius = dp(16).toFloat()
                setColor(color)
            }
            chip.setTextColor(ContextCompat.getColor(context, if (chosen) R.color.white else R.color.grey_dark))
            // Clearing the tint lets the GradientDrawable's colour show as it is. Any compound
            // drawables take the chip's text colour.
            chip.backgroundTintList = null
            chip.compoundDrawableTintList = ColorStateList.valueOf(chip.currentTextColor)
        }
    }
}
