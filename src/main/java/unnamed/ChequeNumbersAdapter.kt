/*
 * Lists a chequebook's numbers in ChequeRowBinding rows. The count comes from the chequebook, and
 * each row's number is computed from its position rather than stored.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.ChequeBook

/**
 * The cheque numbers of one chequebook, from its first number on; a tap reports the cheque's
 * number (first number + position), which the details screen inquires by.
 */
class ChequeNumbersAdapter(
    private val chequeBook: ChequeBook?,
    private val listener: Listener
) : RecyclerView.Adapter<ChequeNumbersAdapter.ChequeHolder>() {

    interface Listener {
        fun onChequeSelected(chequeIndex: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeHolder =
        ChequeHolder(ChequeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChequeHolder, position: Int) = holder.bind(position)

    /**
     * With no chequebook the list is empty.
     */
    override fun getItemCount(): Int = chequeBook?.count ?: 0

    inner class ChequeHolder(private val binding: ChequeRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(index: Int) {
            // e.g. firstChequeNo 500100 at position 3 gives 500103, which is shown and is also
            // what the listener receives, not the position.
            val number = (chequeBook?.firstChequeNo ?: 0) + index
            binding.chequeNumber.text = number.toString()
            binding.root.setOnClickListener { listener.onChequeSelected(number) }
        }
    }
}
