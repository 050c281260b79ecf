/*
 * Keeps a private copy of the sheets and one button type that every row shares. submit() replaces
 * both and redraws all rows. The button type doubles as the view type, so a holder is only ever
 * rebound under the type it was built with.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequesheetlistscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.common.domain.model.ChequeSheetsResponse
import unnamed.ChequeSheetItemBinding

/**
 * The sheets of a chequebook, as ChequeSheetListAdapter, with rows built from an inflated binding
 * (ChequeSheetBindingViewHolder).
 */
class ChequeSheetBindingListAdapter(
    private val onItemClick: (ChequeSheetsResponse.Sheet, ButtonType) -> Unit
) : RecyclerView.Adapter<ChequeSheetBindingViewHolder>() {

    /** What a row's button does: issue a cheque on the sheet, or show the issued cheque. */
    enum class ButtonType { ISSUING_CHEQUE, MORE_DETAILS }

    private var items: List<ChequeSheetsResponse.Sheet> = emptyList()
    /**
     * This default is never read before the first submit(), because the list starts empty.
     */
    private var buttonType = ButtonType.ISSUING_CHEQUE

    /** Shows [items], each with a [buttonType] button. */
    fun submit(items: List<ChequeSheetsResponse.Sheet>, buttonType: ButtonType) {
        // ArrayList copies the list, so later edits to the caller's list stay unseen until the
        // next submit().
        this.items = ArrayList(items)
        this.buttonType = buttonType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = buttonType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeSheetBindingViewHolder {
        val binding = ChequeSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Turns the ordinal back into the type (0 is ISSUING_CHEQUE, 1 is MORE_DETAILS) and gives
        // the holder the whole binding.
        return ChequeSheetBindingViewHolder(binding, ButtonType.values()[viewType], onItemClick)
    }

    override fun onBindViewHolder(holder: ChequeSheetBindingViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
