/*
 * Shows a row of signer avatars for a document, as many as fit the holder's width, with a "+N"
 * label for the rest. showCeremonies clears the row and defers itself until the row has a width.
 * It then sorts the ceremonies by their order value and inflates one avatar per signer, colored by
 * whether the document reports that signer as signed.
 */
package ir.dradevo.kilid.presentation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnNextLayout
import ir.dradevo.kilid.model.kept.Document
import ir.dradevo.kilid.model.kept.DocumentCeremony
import ir.dradevo.kilid.R

class SignersHolder : LinearLayout {
    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.view_signers_holder, this)
    }

    fun showCeremonies(document: Document) {
        // Clearing first means repeated calls replace the avatars rather than append to them.
        findViewById<LinearLayout>(R.id.ceremony_holder).removeAllViews()
        if (!findViewById<LinearLayout>(R.id.ceremony_holder).isLaidOut) {
            // The slot count depends on the holder's width, so wait until it has been laid out.
            findViewById<LinearLayout>(R.id.ceremony_holder).doOnNextLayout { showCeremonies(document) }
            return
        }
        // Null ceremonies leave the row empty and the "+N" label unchanged.
        val sortedList = document.ceremonies?.sortedWith(OrderComparator) ?: return
        // With a 400px holder and a 48px image size, 8 slots fit. The holder has been laid out here.
        val maxCountToShow = findViewById<LinearLayout>(R.id.ceremony_holder).width / resources.getDimensionPixelSize(R.dimen.document_image_size)

        if (sortedList.size > maxCountToShow) {
            findViewById<TextView>(R.id.has_more).visibility = VISIBLE
            // For example, 11 signers with 8 slots shows "+3".
            findViewById<TextView>(R.id.has_more).text = "+${sortedList.size - maxCountToShow}"
        } else {
            findViewById<TextView>(R.id.has_more).visibility = INVISIBLE
        }
        var shownCount = 0
        for (sign in sortedList) {
            val itemView: CircleTextImageView = LayoutInflater.from(context).inflate(R.layout.row_single_signer, findViewById(R.id.ceremony_holder), false) as CircleTextImageView
            itemView.setName(sign.firstName, sign.lastName)
            // Signed and unsigned signers differ only by the color resource set as the image.
            itemView.setImageResource(if (document.hasNidSigned(sign)) R.color.primary_color else R.color.unsigned_color)
            findViewById<LinearLayout>(R.id.ceremony_holder).addView(itemView)

            // stop once the visible slots are filled
            if (++shownCount == maxCountToShow) {
                return
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_signers_holder, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_signers_holder, this)
    }

    private object OrderComparator : Comparator<DocumentCeremony> {
        override fun compare(a: DocumentCeremony, b: DocumentCeremony): Int {
            // compareValues orders null before any value, and sortedWith is stable, so ceremonies
            // with equal order keep their original sequence.
            return compareValues(a.order, b.order)
        }
    }

    /**
     * Returns the holder itself, for callers that need it as a plain View.
     */
    fun getContainerView(): View = this

    /** Shows the signers of [document] (the same as [showCeremonies]). */
    fun bind(document: Document) = showCeremonies(document)
}
