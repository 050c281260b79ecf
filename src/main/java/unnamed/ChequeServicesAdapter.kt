/*
 * Shows menu rows from a list it owns and mutates. Each bound row gets its title, icon and a click
 * that passes that row's service type to the callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Rows of the cheque services menu (icon, title, arrow); a tap reports the service. */
class ChequeServicesAdapter(
    private val items: ArrayList<ChequeServiceItem>,
    private val onServiceClick: (ChequeServiceType) -> Unit
) : RecyclerView.Adapter<ChequeServicesAdapter.ServiceHolder>() {

    fun setItems(services: List<ChequeServiceItem>) {
        // If the adapter's own list were passed in, clear() would empty it before addAll() copied
        // it, so in that case the copy is skipped and only the refresh runs.
        if (services !== items) {
            items.clear()
            items.addAll(services)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder =
        ServiceHolder(RowChequeServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class ServiceHolder(private val binding: RowChequeServicesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChequeServiceItem) {
            binding.title.text = item.title
            binding.icon.setImageResource(item.iconRes)
            // The listener is set again on every bind, so a recycled row reports the type of the
            // item it now shows.
            binding.root.setOnClickListener { onServiceClick(item.type) }
        }
    }
}
