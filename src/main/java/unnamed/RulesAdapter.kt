/*
 * Holds a nullable list that updateItems replaces whole; a null list counts as zero rows, so no
 * row is bound for it. Each holder finds its six TextViews once when created. bind fills them from
 * one Condition, and showLine hides any line whose text comes out null or empty.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.model.Condition

/**
 * Rows of the deposit-rules screen, one payment condition each: its description, amount limit,
 * expiry, the signers it requires, how many of the optional signers must sign, and the stamper.
 */
class RulesAdapter(private var rules: List<Condition>?) : RecyclerView.Adapter<RulesAdapter.RuleViewHolder>() {

    /** Replaces the whole list, as each fetch returns every rule of the deposit. */
    fun updateItems(rules: List<Condition>?) {
        // The list is stored as given, not copied.
        this.rules = rules
        // Every row is redrawn, since no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    /**
     * A null list means zero rows.
     */
    override fun getItemCount(): Int = rules?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder =
        RuleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_deposit_rule, parent, false))

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        // The non-null assertion holds because rows exist only when getItemCount found a non-null
        // list.
        holder.bind(rules!![position])
    }

    /**
     * Views are looked up once per holder and reused each time the row is recycled for another
     * rule.
     */
    class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val description: TextView = itemView.findViewById(R.id.ruleDescription)
        private val limit: TextView = itemView.findViewById(R.id.ruleLimit)
        private val expireDate: TextView = itemView.findViewById(R.id.ruleExpireDate)
        private val requiredSigners: TextView = itemView.findViewById(R.id.ruleRequiredSigners)
        private val optionalSigners: TextView = itemView.findViewById(R.id.ruleOptionalSigners)
        private val stamper: TextView = itemView.findViewById(R.id.ruleStamper)

        fun bind(rule: Condition) {
            val context = itemView.context
            description.text = rule.description
            // A rule without a limit or an expiry hides that line.
            showLine(limit, rule.limit?.let {
                // toPlainString keeps the amount out of scientific notation before formatting. For
                // example, a value written as 1E+6 is passed on as 1000000.
                context.getString(R.string.condition_limit_holder, FormatUtils.formatAmount(it.toPlainString()))
            })
            showLine(expireDate, rule.expireDate?.let {
                context.getString(R.string.condition_expire_date) + ": " + FormatUtils.formatDate(it)
            })
            // An empty signer list is treated like null, so the line is hidden rather than showing
            // a bare label.
            showLine(requiredSigners, rule.required?.takeIf { it.isNotEmpty() }?.let {
                context.getString(R.string.condition_required_signatures) + ": " + it.joinToString("، ")
            })
            showLine(optionalSigners, rule.optional?.takeIf { it.isNotEmpty() }?.let {
                // The minimum count goes in parentheses between label and names. For example, a
                // minimum of 2 with signers A and B gives the label, then (2): A، B.
                context.getString(R.string.condition_optional_signatures) + " (" + rule.optionalMinCount + "): " +
                    it.joinToString("، ")
            })
            // A stamper who must stamp and one who may are worded differently.
            showLine(stamper, rule.stamper?.let {
                // trim removes the space left when a name part is missing. For example, with only
                // lastName X the name is X; with both parts missing it is empty, yet the holder
                // text still shows.
                val name = "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim()
                if (it.isRequired) context.getString(R.string.condition_stamper_holder, name)
                else context.getString(R.string.condition_stamp_optional_holder, name)
            })
        }

        private fun showLine(view: TextView, text: String?) {
            view.text = text
            // Text is set even when the line is hidden, so a recycled row never keeps the previous
            // rule's text.
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
