/*
 * Gives Java callers static entry points to OpenAccountItemSelectorBottomSheetDialog. newInstance
 * builds the dialog, and fromBundle or getResultItem take the picked item back out of a result
 * bundle.
 */
package ir.dradevo.kilid.common.view.customview

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import ir.dradevo.kilid.common.presentation.OpenAccountItemSelectorBottomSheetDialog

/**
 * The item picker the selector fields open: the bottom-sheet list of
 * OpenAccountItemSelectorBottomSheetDialog, titled with the field's hint. The picked item comes
 * back as a fragment result under the request key (the field's id).
 */
object ItemSelectorBottomSheetDialog {

    /**
     * A null hint becomes an empty title, and the dialog is always built with Gravity.CENTER.
     */
    @JvmStatic
    fun <T : Parcelable> newInstance(
        items: List<T>,
        requestKey: String,
        enableSearch: Boolean,
        hint: String?
    ): OpenAccountItemSelectorBottomSheetDialog<T> =
        OpenAccountItemSelectorBottomSheetDialog.newInstance(
            items, requestKey, enableSearch, hint.orEmpty(), Gravity.CENTER
        )

    /** The item a result bundle carries. */
    @JvmStatic
    fun <T : Parcelable> fromBundle(bundle: Bundle): T =
        OpenAccountItemSelectorBottomSheetDialog.getItemFromBundle(bundle)

    /**
     * Same as fromBundle under another name.
     */
    @JvmStatic
    fun <T : Parcelable> getResultItem(bundle: Bundle): T = fromBundle(bundle)
}
