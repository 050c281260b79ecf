/*
 * Keeps every document it was given and, apart from that, the rows now on screen, which are that
 * list narrowed by an optional status filter. setItems and setStatusFilter each replace one of the
 * two inputs and rerun applyFilter, so they can be called in either order and the rows always
 * reflect the latest of both. Each holder binds one shown document and passes row taps and
 * attachment taps to the Listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.model.kept.Document
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The documents of one dashboard tab: title, creator, creation date and attachment name. A status
 * filter (the "created only" switch) limits the rows to those statuses; a tap opens the document,
 * a tap on the attachment name reports the attachment.
 */
class DashboardAdapter(private val listener: Listener) : RecyclerView.Adapter<DashboardAdapter.DocumentHolder>() {

    interface Listener {
        fun openDetails(document: Document)

        fun onAttachmentSelected(attachment: String)
    }

    /**
     * The full list from the last setItems call; it is never bound directly, only filtered into
     * shown.
     */
    private val all = ArrayList<Document>()
    private val shown = ArrayList<Document>()
    private var statusFilter: List<String>? = null

    fun setItems(documents: List<Document>) {
        all.clear()
        all.addAll(documents)
        applyFilter()
    }

    fun setStatusFilter(statuses: List<String>?) {
        statusFilter = statuses
        applyFilter()
    }

    private fun applyFilter() {
        shown.clear()
        // Copied to a local so the lambda reads one stable value. Null keeps everything; a filter
        // of ["created"] over statuses created and done keeps only the first; an empty list keeps
        // nothing.
        val filter = statusFilter
        all.filterTo(shown) { filter == null || it.status in filter }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder =
        DocumentHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_document, parent, false))

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) = holder.bind(shown[position])

    override fun getItemCount(): Int = shown.size

    inner class DocumentHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.document_title)
        private val creator: TextView = view.findViewById(R.id.document_creator)
        private val date: TextView = view.findViewById(R.id.document_date)
        private val attachment: TextView = view.findViewById(R.id.document_attachment)

        fun bind(document: Document) {
            title.text = document.title
            creator.text = itemView.context.getString(R.string.document_creator_holder, document.creator)
            // Locale.US keeps the digits Latin whatever the device locale is.
            date.text = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(document.createDate))
            val file = document.attachment
            // Null or empty hides the label. The else branch has to set VISIBLE again because a
            // recycled holder may have been hidden by an earlier row.
            if (file.isNullOrEmpty()) {
                attachment.visibility = View.GONE
            } else {
                attachment.visibility = View.VISIBLE
                attachment.text = file
                attachment.setOnClickListener { listener.onAttachmentSelected(file) }
            }
            itemView.setOnClickListener { listener.openDetails(document) }
        }
    }
}
