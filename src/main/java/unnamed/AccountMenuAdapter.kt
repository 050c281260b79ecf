/*
 * Shows AccountMenu entries as rows of a RecyclerView, inflating row_menu_more for each holder and
 * filling it with the item's title and icon resource. Lists handed to ListAdapter are diffed with
 * a callback that compares the items' toString output, and taps are reported to the
 * OnMenuClickListener given to the constructor. Each holder installs its click handler once, in
 * init, and looks up the item only when a tap happens, so a recycled holder always reports the
 * item it currently shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ir.dradevo.kilid.model.AccountMenu
import ir.dradevo.kilid.R

class AccountMenuAdapter(private val onItemClickListener: OnMenuClickListener) :
    ListAdapter<AccountMenu, AccountMenuAdapter.MenuViewHolder>(object : DiffUtil.ItemCallback<AccountMenu>() {
        /**
         * Equal toString output counts as unchanged content, so such a row is not rebound.
         */
        override fun areContentsTheSame(oldItem: AccountMenu, newItem: AccountMenu): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        /**
         * Identity uses the same string as content, so an item whose string changes is treated as
         * a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: AccountMenu, newItem: AccountMenu): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }) {

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item: AccountMenu = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.row_menu_more, parent, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // A holder that is being removed or is not yet placed reports NO_POSITION, and
                // getItem with that value would fail, so those taps are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClickListener.onMenuItemClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(item: AccountMenu) {
            (itemView.findViewById<View>(R.id.tv_action_name) as TextView).text = item.title
            (itemView.findViewById<View>(R.id.img_action_icon) as ImageView).setImageResource(item.icon)
        }
    }

    interface OnMenuClickListener {
        fun onMenuItemClick(menu: AccountMenu)
    }
}
