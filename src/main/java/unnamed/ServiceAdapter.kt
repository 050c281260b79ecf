/*
 * Shows a replaceable list of service models in a RecyclerView. setItems swaps the whole list and
 * redraws it, and each holder takes its title, images, opacity and click from its model. Taps are
 * passed on for disabled rows too, so the handler decides what happens.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServiceModel

/**
 * The rows of the cheque services menu: each service's title (badgeRes) and icon (layoutRes),
 * dimmed when the service is not offered; a tap hands the row's model to [onServiceClick], which
 * decides what a disabled row does.
 */
class ServiceAdapter(
    private val context: Context,
    private val onServiceClick: (ServiceModel) -> Unit
) : RecyclerView.Adapter<ServiceAdapter.ServiceHolder>() {

    private var items: List<ServiceModel> = emptyList()

    fun setItems(list: List<ServiceModel>) {
        // The list is copied, so later changes to the caller's list cannot alter the rows shown
        // without a notify.
        items = ArrayList(list)
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder =
        ServiceHolder(RowChequeServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) = holder.bind(items[position])

    inner class ServiceHolder(private val binding: RowChequeServicesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ServiceModel) {
            binding.title.text = context.getString(model.badgeRes)
            binding.icon.setImageResource(model.layoutRes)
            binding.arrow.setImageResource(model.endIconRes)
            // Disabled rows are drawn at half opacity. Setting 1 for enabled rows is needed
            // because a recycled holder may have been dimmed before.
            binding.root.alpha = if (model.enabled) ENABLED_ALPHA else DISABLED_ALPHA
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // shows now, not an earlier one.
            binding.root.setOnClickListener { onServiceClick(model) }
        }
    }

    private companion object {
        const val ENABLED_ALPHA = 1f
        const val DISABLED_ALPHA = 0.5f
    }
}
