/*
 * Binds a document's ceremony members into rows. The list is taken once at construction, and a
 * null list gives zero rows. Each row's key mark is decided by the document itself through
 * hasNidSigned.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.kept.Document

/**
 * The signers of a dashboard document: one row per ceremony member with the name, the role and
 * the key mark once that member has signed the document. Read only.
 */
class SignersAdapter(private val document: Document) : RecyclerView.Adapter<SignersAdapter.Holder>() {

    class Holder(val binding: CeremonyRowBinding) : RecyclerView.ViewHolder(binding.root)

    private val ceremonies = document.ceremonies.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(CeremonyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = ceremonies.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ceremony = ceremonies[position]
        with(holder.binding) {
            ceremonyPersonName.text = "${ceremony.firstName} ${ceremony.lastName}"
            ceremonyOrderLabel.text = ceremony.role
            // The order view is hidden on every row.
            ceremonyOrder.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the key's space, so signed and unsigned rows stay
            // aligned.
            keyImg.visibility = if (document.hasNidSigned(ceremony)) View.VISIBLE else View.INVISIBLE
        }
    }
}
