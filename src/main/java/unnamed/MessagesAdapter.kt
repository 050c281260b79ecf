/*
 * Feeds a RecyclerView from its own copy of a message list, binding each row's title, text and
 * formatted date through MessageRowBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.Message

/** Rows of the messages screen: title, text and date of each message. */
class MessagesAdapter : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    private val items = ArrayList<Message>()

    /**
     * A null list empties the adapter, and every call redraws all rows.
     */
    fun setItems(messages: List<Message>?) {
        items.clear()
        messages?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(MessageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * position indexes the adapter's copy, so later changes to the caller's list appear only after
     * setItems.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    class MessageViewHolder(private val binding: MessageRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message) {
            binding.title.text = message.title
            binding.text.text = message.text
            // A message without a date shows an empty date field.
            binding.date.text = message.date?.let { FormatUtils.formatDateTime(it) }
        }
    }
}
