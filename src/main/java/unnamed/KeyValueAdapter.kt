/*
 * Shows a list of KeyValue pairs as key_value_row rows, each holder filling the key text and the
 * value from KeyValue.getFormattedNumber(). submitList() diffs the new list against the old one on
 * a background thread through DIFF, so only the changed rows are rebound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.domain.model.KeyValue

/**
 * Key/value lines (a chequebook's or a cheque's info from the bank): the key, and the value,
 * amounts grouped by thousands.
 */
open class KeyValueAdapter : ListAdapter<KeyValue, KeyValueAdapter.KeyValueHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueHolder =
        KeyValueHolder(KeyValueRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: KeyValueHolder, position: Int) = holder.bind(getItem(position))

    class KeyValueHolder(private val binding: KeyValueRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: KeyValue) {
            binding.tvKey.text = item.key
            binding.tvValue.text = item.getFormattedNumber()
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<KeyValue>() {
            // Rows are matched by key alone, so two entries that share a key count as one item; a
            // changed value under the same key rebinds that row instead of replacing it.
            override fun areItemsTheSame(oldItem: KeyValue, newItem: KeyValue): Boolean = oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: KeyValue, newItem: KeyValue): Boolean = oldItem == newItem
        }
    }
}

/** The chequebook screen's info list: the same key/value lines. */
class InfoListAdapter : KeyValueAdapter()
