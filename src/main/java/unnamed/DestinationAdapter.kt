/*
 * Keeps the three lists it was handed exactly as given, so the getters can return them unchanged.
 * From signerOptions it derives people, and only people drives the item count and the binding. For
 * each person, DepositCeremony.checkSigned against the stored signers picks one of the two
 * colours.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.RequestCeremony
import ir.dradevo.kilid.common.domain.model.Signer
import ir.dradevo.kilid.model.DepositCeremony
import ir.dradevo.kilid.presentation.ui.customview.CircleTextImageView

/**
 * The signer strip of a payment request's header (PaymentRequestViewHolder): one avatar per person
 * of the deposit who must sign, in primary colour once that person has signed the request, in the
 * unsigned colour before. The lists it was given are handed back unchanged when the header submits
 * its selection.
 */
class DestinationAdapter : RecyclerView.Adapter<DestinationAdapter.SignerHolder>() {

    private var signers: List<Signer>? = null
    private var signerOptions: List<Any?>? = null
    private var ceremonies: List<RequestCeremony>? = null
    private var people: List<DepositCeremony> = emptyList()

    /**
     * signers are those who have signed, signerOptions the deposit's people (DepositCeremony
     * entries), ceremonies the request's own signing order.
     */
    fun setSigners(signers: List<Signer>?, signerOptions: List<Any?>?, ceremonies: List<RequestCeremony>?) {
        this.signers = signers
        this.signerOptions = signerOptions
        this.ceremonies = ceremonies
        // Only DepositCeremony entries whose mustSign() is true become rows. Other types, null
        // entries and a null list are dropped, so options [A that must sign, null, B that need
        // not] give one row.
        people = signerOptions.orEmpty().filterIsInstance<DepositCeremony>().filter { it.mustSign() }
    }

    fun getSigners(): List<Signer>? = signers

    fun getSignerOptions(): List<Any?>? = signerOptions

    fun getCeremonies(): List<RequestCeremony>? = ceremonies

    override fun getItemCount(): Int = people.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_single_signer, parent, false) as CircleTextImageView
        return SignerHolder(view)
    }

    override fun onBindViewHolder(holder: SignerHolder, position: Int) {
        val person = people[position]
        holder.view.setName(person.firstName, person.lastName)
        // Recomputed on every bind, so the colour follows whichever signers list was stored last.
        holder.view.setImageResource(
            if (person.checkSigned(signers)) R.color.primary_color else R.color.unsigned_color
        )
    }

    class SignerHolder(val view: CircleTextImageView) : RecyclerView.ViewHolder(view)
}
