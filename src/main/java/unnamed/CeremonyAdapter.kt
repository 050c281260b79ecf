/*
 * Shows deposit-ceremony participants in a RecyclerView, grouped under sticky headers by each
 * person's first role, with a radio group per row for choosing an order of HIGH, MEDIUM, LOW or
 * OFF. updateCeremonies copies and sorts the incoming list and restores earlier choices from a
 * request list. Row holders write radio changes straight back into the shared `ceremonies` list.
 * buildRequests then reads those choices out. Call updateCeremonies before rows are bound, and
 * call buildRequests after the user has finished editing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.CeremonyOrder
import ir.dradevo.kilid.common.domain.model.CeremonyRole
import ir.dradevo.kilid.common.domain.model.DepositCeremony
import ir.dradevo.kilid.common.domain.model.RequestCeremony
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ir.dradevo.kilid.R

/**
 * `editable` and `compact` are forwarded unchanged to every CeremonyHolder, so both stay fixed for
 * the adapter's lifetime.
 */
class CeremonyAdapter(
    private val editable: Boolean,
    private val compact: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Shared by header binding, row binding and every holder's radio listener. Holders change
     * `order` in place, and updateCeremonies replaces the whole list.
     */
    private var ceremonies: List<DepositCeremony> = emptyList()

    override fun getItemCount(): Int {
        return ceremonies.size
    }

    // Only ceremonies with an order other than OFF are requested
    fun buildRequests(): List<RequestCeremony> {
        // The filter excludes null orders, so the `!!` in the map cannot throw here.
        return ceremonies.filter { c -> c.order != null && c.order != CeremonyOrder.OFF }
            .map { c -> RequestCeremony(nid = c.nid, order = c.order!!) }
    }

    /**
     * A null `newList` leaves the list unchanged and triggers no refresh. A null `oldList` keeps
     * each copied ceremony's own order.
     */
    fun updateCeremonies(oldList: List<RequestCeremony>?, newList: List<DepositCeremony>?) {
        if (newList != null) {
            ceremonies = newList.map { c -> c.copy() }
            // Sorting by first role before name keeps rows of the same role next to each other, so
            // each role forms one header block. Every ceremony needs at least one role, because
            // `roles[0]` is read here and in the header methods.
            ceremonies = ceremonies.sortedWith(
                compareBy(
                    { it.roles[0] },
                    { it.firstName },
                    { it.lastName }
                )
            )
            ceremonies.forEach { c ->
                if (oldList != null) {
                    // Restores the order by `nid`. For example, with oldList [{nid=7, HIGH}],
                    // ceremony 7 gets HIGH and any other ceremony gets OFF.
                    c.order = oldList.find { item ->
                        item.nid == c.nid
                    }?.order ?: CeremonyOrder.OFF
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getHeaderId(position: Int): Long {
        // Neighbouring rows with the same first-role ordinal return the same id and therefore
        // share one sticky header.
        return ceremonies[position].roles[0].ordinal.toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.row_sticky_header,
                parent,
                false
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CeremonyRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CeremonyHolder(binding, editable, compact)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderHolder).label.setText(ceremonies[position].roles[0].nameResId)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CeremonyHolder).bind(position)
    }

    inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.tv_data)
    }

    inner class CeremonyHolder(
        val binding: CeremonyRowBinding,
        val editable: Boolean,
        val compact: Boolean
    ) : RecyclerView.ViewHolder(binding.root), RadioGroup.OnCheckedChangeListener {

        fun bind(position: Int) {
            // Detaching the listener first stops clearCheck and check from writing back into the
            // list. Otherwise clearCheck would report id -1, which onCheckedChanged maps to OFF,
            // erasing the stored order.
            binding.ceremonyOrder.setOnCheckedChangeListener(null)
            val ceremony = ceremonies[position]
            // Recycled holders keep their old visibility, so all three icons are hidden before the
            // roles switch back on the ones that apply. Roles not listed show no icon.
            binding.keyImg.visibility = View.GONE
            binding.stampImg.visibility = View.GONE
            binding.approverImg.visibility = View.GONE
            for (role in ceremony.roles) {
                when (role) {
                    CeremonyRole.SIGNER -> binding.keyImg.visibility = View.VISIBLE
                    CeremonyRole.STAMPERS -> binding.stampImg.visibility = View.VISIBLE
                    CeremonyRole.APPROVER -> binding.approverImg.visibility = View.VISIBLE
                    else -> {}
                }
            }

            // Update RadioButton status
            binding.ceremonyOrder.clearCheck()
            binding.ceremonyOrder.check(
                when (ceremony.order) {
                    CeremonyOrder.HIGH -> R.id.high
                    CeremonyOrder.MEDIUM -> R.id.medium
                    CeremonyOrder.LOW -> R.id.low
                    CeremonyOrder.OFF -> R.id.off
                    // A ceremony with no order yet is displayed as off.
                    null -> R.id.off
                }
            )

            binding.ceremonyPersonName.text = ceremony.name
            binding.ceremonyPersonName.isSelected = true

            // No branch makes the buttons clickable again. This is consistent only because
            // `editable` never changes for a given adapter.
            if (!editable) {
                binding.high.isClickable = false
                binding.low.isClickable = false
                binding.medium.isClickable = false
                binding.off.isClickable = false
            }

            // Initials are shown first, and any pending Picasso load for this recycled view is
            // cancelled so an earlier row's image cannot appear here.
            binding.ceremonyAvatar.showText = true
            binding.ceremonyAvatar.setName(ceremony.firstName, ceremony.lastName)
            Picasso.get().cancelRequest(binding.ceremonyAvatar)
            if (ceremony.avatar != null &&
                AppConfig.settings().canLoadImages()
            ) {
                // The image request is sized to the `history_image_size` dimension in pixels. It
                // is only made when an avatar exists and the settings allow image loading.
                Picasso.get().load(
                    AppConfig.settings().toImageSource(AppConfig.settings().imageUrl(ceremony.avatar
                        ?: "", binding.ceremonyAvatar.resources.getDimensionPixelSize(
                            R.dimen.history_image_size
                        )))
                )
                    .into(
                        binding.ceremonyAvatar,
                        object : Callback {
                            // On failure the name is set again, so the initials stay visible.
                            override fun onError(e: Exception) {
                                binding.ceremonyAvatar.setName(
                                    ceremony.firstName,
                                    ceremony.lastName
                                )
                            }

                            override fun onSuccess() {
                                // Hiding the text lets the loaded image show without initials
                                // drawn over it.
                                binding.ceremonyAvatar.showText = false
                            }
                        }
                    )
            }
            // The listener is reattached only after the displayed state matches the stored order.
            binding.ceremonyOrder.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // Writes the choice into the shared list at the holder's current position. Any id not
            // listed here also counts as OFF.
            ceremonies[adapterPosition].order = when (checkedId) {
                R.id.high -> CeremonyOrder.HIGH
                R.id.medium -> CeremonyOrder.MEDIUM
                R.id.low -> CeremonyOrder.LOW
                R.id.off -> CeremonyOrder.OFF
                else -> CeremonyOrder.OFF
            }
        }
    }
}
