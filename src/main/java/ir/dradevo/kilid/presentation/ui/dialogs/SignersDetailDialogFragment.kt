/*
 * Shows the signers of one Document in a full-width dialog with a vertical list and a close
 * button. The document must arrive as the parcelable "document" argument that newInstance sets.
 * onCreate reads it into mDocument before the view is built, and onViewCreated builds the adapter
 * from it.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.view.base.BaseDialogFragment
import ir.dradevo.kilid.model.kept.Document
import ir.dradevo.kilid.R
import unnamed.ItemSpacing
import unnamed.SignersAdapter
import unnamed.ViewIds

class SignersDetailDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mDocument: Document

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(arguments) {
            // A missing bundle or key fails fast with IllegalStateException, while a key that is
            // present with a null value fails on the !! instead.
            if (this == null || !containsKey("document")) {
                throw IllegalStateException("invalid ${SignersDetailDialogFragment::class.java.name} created")
            } else {
                mDocument = getParcelable<Document>("document")!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_signers_detrail, container, false)

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, to stretch the window to screen width
        // while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(ViewIds.recycler).apply {
            // Declares that the list's own size does not depend on its items, so item updates need
            // no relayout of the RecyclerView itself.
            setHasFixedSize(true)
            adapter = SignersAdapter(mDocument)

            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Adds large_default_margin spacing between rows through ItemSpacing's builder.
            addItemDecoration(
                ItemSpacing.Builder(resources)
                    .spacing(R.dimen.large_default_margin)
                    .build()
            )
        }
        view.findViewById<ImageView>(ViewIds.close).setOnClickListener { onCloseClicked(this, it) }
    }

    companion object Factory {

        fun newInstance(document: Document) = SignersDetailDialogFragment()
                .apply {
                    arguments = bundleOf("document" to document)
                }

        private fun onCloseClicked(
            dialog: SignersDetailDialogFragment,
            view: View
        ) {
            dialog.dismiss()
        }
    }
}
