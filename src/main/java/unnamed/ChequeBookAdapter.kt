/*
 * Adapter over a private copy of the chequebook list. setItems replaces its contents and redraws
 * every row, and each row binds one ChequeBook and sets a click that hands that chequebook to the
 * listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.ChequeBook

/**
 * The chequebooks of an account: first cheque number, number of cheques and the bank's info lines
 * of each; a tap reports the chequebook.
 */
class ChequeBookAdapter(private val listener: Listener) : RecyclerView.Adapter<ChequeBookAdapter.ChequeBookHolder>() {

    interface Listener {
        fun onChequeBookSelected(chequebook: ChequeBook)
    }

    private val items = ArrayList<ChequeBook>()

    /**
     * A null list clears the rows. The caller's list is copied, so later changes to it show only
     * after setItems runs again.
     */
    fun setItems(chequeBooks: List<ChequeBook>?) {
        items.clear()
        chequeBooks?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeBookHolder =
        ChequeBookHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_cheque_book, parent, false))

    override fun onBindViewHolder(holder: ChequeBookHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class ChequeBookHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val firstNumber: TextView = view.findViewById(R.id.cheque_book_first_number)
        private val count: TextView = view.findViewById(R.id.cheque_book_count)
        private val info: TextView = view.findViewById(R.id.cheque_book_info)

        fun bind(chequeBook: ChequeBook) {
            val context = itemView.context
            firstNumber.text = context.getString(R.string.cheque_book_number_holder, chequeBook.firstChequeNo.toString())
            count.text = context.getString(R.string.cheque_book_count_holder, chequeBook.count.toString())
            // One line per info entry. An entry with a null key yields ": " followed by its
            // formatted number, and a null info list shows empty text.
            info.text = chequeBook.info.orEmpty().joinToString("\n") { "${it.key ?: ""}: ${it.getFormattedNumber() ?: ""}" }
            // The listener is set on every bind, so a recycled row reports the chequebook it shows
            // now.
            itemView.setOnClickListener { listener.onChequeBookSelected(chequeBook) }
        }
    }
}
