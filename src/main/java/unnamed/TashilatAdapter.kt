/*
 * Binds a mutable list of loan accounts to rows of TashilatListRowBinding and sends every tap back
 * through one click function. The adapter keeps the list reference it was given, so a caller's
 * edits to that list appear only after updateItems or another notify call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.domain.model.Account

/**
 * The user's loan accounts on the loans screen (TashilatFragment, and TashilatFragmentOld as
 * [TashilatOldAdapter]): one card a loan with its colour, alias and number. Tapping the card or
 * one of its buttons hands the loan to [onLoanClick], which opens the loan's details.
 *
 * [loans] is the screen's own list; [updateItems] with that same list only redraws it.
 */
class TashilatAdapter(
    private val loans: MutableList<Account>,
    private val onLoanClick: (Account) -> Unit
) : RecyclerView.Adapter<TashilatAdapter.LoanViewHolder>() {

    fun updateItems(items: List<Account>) {
        // The identity check keeps the shared list from being cleared before it is copied; with
        // the same list, clear() would empty the source and leave no rows.
        if (items !== loans) {
            loans.clear()
            loans.addAll(items)
        }
        // This is always a full redraw, with no per-item change notifications or animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = loans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder =
        LoanViewHolder(TashilatListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LoanViewHolder, position: Int) = holder.bind(loans[position])

    inner class LoanViewHolder(private val binding: TashilatListRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loan: Account) {
            binding.accountIndicator.colorView.setBackgroundColor(loan.parsedColor)
            binding.accountListAccountAlias.text = loan.alias ?: loan.depositName
            binding.accountListAccountNumber.text = loan.accountNo
            // All three click targets pass the same loan to the same function.
            binding.root.setOnClickListener { onLoanClick(loan) }
            binding.tashilatView.setOnClickListener { onLoanClick(loan) }
            binding.tashilatPay.setOnClickListener { onLoanClick(loan) }
        }
    }
}

/** TashilatFragmentOld's name for [TashilatAdapter]. */
typealias TashilatOldAdapter = TashilatAdapter
