/*
 * Shows a cartable cheque's operations as rows built in code, one TextView each, with no layout
 * file. setItems stores a copy of the list the caller passes. Each bind sets the row's text, start
 * icon and click for the operation at that position.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeOperations

/**
 * The operations a cartable cheque offers (cash, transfer, return ...), one row each with its icon;
 * a tap hands the operation to [onOperationClick].
 */
class ChequeOperationsAdapter(
    private val context: Context,
    private val onOperationClick: (CartableChequeOperations) -> Unit
) : RecyclerView.Adapter<ChequeOperationsAdapter.OperationViewHolder>() {

    private var items: List<CartableChequeOperations> = emptyList()

    fun setItems(list: List<CartableChequeOperations>) {
        items = ArrayList(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationViewHolder {
        // 16 dp converted to pixels for this screen (e.g. 32 px at density 2) serves as padding on
        // every side and as the gap between icon and text.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
        ).toInt()
        val row = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(ContextCompat.getColor(context, R.color.meshki))
        }
        return OperationViewHolder(row)
    }

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        val operation = items[position]
        holder.row.text = context.getString(operation.textId)
        // A relative start drawable puts the icon on the leading side, which is the right in a
        // right-to-left layout.
        holder.row.setCompoundDrawablesRelativeWithIntrinsicBounds(operation.iconId, 0, 0, 0)
        // The listener is set again at each bind because a recycled row may have shown another
        // operation.
        holder.row.setOnClickListener { onOperationClick(operation) }
    }

    class OperationViewHolder(val row: TextView) : RecyclerView.ViewHolder(row)
}
