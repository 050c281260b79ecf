/*
 * Feeds a RecyclerView from two sources, the favorites list and an optional phone entry,
 * rebuilding the shown rows whenever the data or the query changes. updateList and filter both end
 * in applyFilter, so the query survives new data and new data keeps the query; clicks go back
 * through Listener with the row's Favorite.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.Favorite

/**
 * The favorite deposits (title and number, with edit and delete buttons), filtered by the search
 * text. A phone number picked from the contacts, when there is one, comes first as its own entry
 * without edit or delete.
 */
class FavoriteAdapter(private val listener: Listener) : RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder>() {

    interface Listener {
        fun onFavoriteSelected(model: Favorite?)

        fun onEditClicked(favorite: Favorite?)

        fun onDeleteClicked(favorite: Favorite?)
    }

    /**
     * Unfiltered favorites as last given to updateList.
     */
    private val all = ArrayList<Favorite>()
    /**
     * What the rows show, rebuilt by applyFilter; adapter positions index into it.
     */
    private val shown = ArrayList<Favorite>()
    private var phoneEntry: Favorite? = null
    private var query: String = ""

    fun updateList(phoneNumber: String?, favorites: List<Favorite>) {
        // A null or blank phone clears the entry; otherwise the number doubles as the title.
        phoneEntry = phoneNumber?.takeIf { it.isNotBlank() }?.let { Favorite(number = it, name = it) }
        all.clear()
        all.addAll(favorites)
        applyFilter()
    }

    fun filter(query: String) {
        this.query = query
        applyFilter()
    }

    private fun applyFilter() {
        shown.clear()
        // The phone entry is added first so it sits at position 0 when it matches the query.
        phoneEntry?.let { if (query.isEmpty() || it.hasString(query)) shown.add(it) }
        all.filterTo(shown) { query.isEmpty() || it.hasString(query) }
        // A full refresh with no item animations, since the whole list can change at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteHolder =
        FavoriteHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_favorite_deposit, parent, false))

    override fun onBindViewHolder(holder: FavoriteHolder, position: Int) = holder.bind(shown[position])

    override fun getItemCount(): Int = shown.size

    inner class FavoriteHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.favorite_name)
        private val number: TextView = view.findViewById(R.id.favorite_number)
        private val edit: View = view.findViewById(R.id.favorite_edit)
        private val delete: View = view.findViewById(R.id.favorite_delete)

        fun bind(favorite: Favorite) {
            name.text = favorite.name
            number.text = favorite.number
            // Identity, not equality: a saved favorite with the same number still keeps its edit
            // and delete buttons.
            val isPhone = favorite === phoneEntry
            edit.visibility = if (isPhone) View.GONE else View.VISIBLE
            delete.visibility = if (isPhone) View.GONE else View.VISIBLE
            // Listeners are set on every bind because holders are reused for other rows.
            itemView.setOnClickListener { listener.onFavoriteSelected(favorite) }
            edit.setOnClickListener { listener.onEditClicked(favorite) }
            delete.setOnClickListener { listener.onDeleteClicked(favorite) }
        }
    }
}
