/*
 * Binds the list of (ceremony, signed) pairs given at construction to rows, one row per pair;
 * nothing here changes that list afterwards.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.domain.model.DepositCeremony

/**
 * The signers of a payment request in the ceremonies dialog: one row per ceremony member with
 * the name, the signing order and the key mark once that member has signed. Read only.
 */
class CeremoniesAdapter(
    private val context: Context,
    private val items: List<Pair<DepositCeremony, Boolean>>
) : RecyclerView.Adapter<CeremoniesAdapter.Holder>() {

    class Holder(val binding: CeremonyRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CeremonyRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (ceremony, signed) = items[position]
        with(holder.binding) {
            ceremonyPersonName.text = ceremony.getName()
            // A member without an order shows an empty label.
            ceremonyOrderLabel.text = ceremony.order?.name.orEmpty()
            // The numeric order view is always hidden; only the label shows the order.
            ceremonyOrder.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the key
            // shows.
            keyImg.visibility = if (signed) View.VISIBLE else View.INVISIBLE
        }
    }
}
