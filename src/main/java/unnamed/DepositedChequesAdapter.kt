/*
 * Shows a DepositedCheques result as rows. Each setItems call copies the result's items into the
 * adapter's own list and redraws everything. Each row gets its amount and both dates formatted
 * through FormatUtils, and its bank, serial, series and type as they are.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.DepoistedCheque
import ir.dradevo.kilid.model.kept.DepositedCheques

/** The cheques deposited to an account: amount, bank, dates, serial and series, and type. */
class DepositedChequesAdapter : RecyclerView.Adapter<DepositedChequesAdapter.ChequeHolder>() {

    private val items = ArrayList<DepoistedCheque>()

    fun setItems(result: DepositedCheques?) {
        items.clear()
        // A null result or a null items list leaves the adapter empty instead of keeping the old
        // rows, because the clear runs first.
        result?.items?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeHolder =
        ChequeHolder(DepositedChequeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChequeHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * A nested class, not an inner one, because binding needs nothing from the adapter.
     */
    class ChequeHolder(private val binding: DepositedChequeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cheque: DepoistedCheque) {
            binding.chequeAmount.text = FormatUtils.formatAmount(cheque.amount)
            binding.chequeBank.text = cheque.bankName
            binding.chequeDateAssignment.text = FormatUtils.formatDate(cheque.creationDate)
            binding.chequeDateDue.text = FormatUtils.formatDate(cheque.passDate)
            binding.chequeSerial.text = cheque.chequeSerial
            binding.chequeSerie.text = cheque.chequeSerie
            binding.chequeType.text = cheque.chequeType
        }
    }
}
