package ir.dradevo.kilid.common.view.customview

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/**
 * Wraps a view's own saved state together with its children's states so both are restored as one
 * Parcelable.
 */
class CustomSaveInstanceState
    (superState: Parcelable?) :
    View.BaseSavedState(superState) {

    // Saved states of the child views
    var hierarchyState: SparseArray<Parcelable>? = null

    // Child states are written after the superclass state, and only when they have been set.
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        // Save the childrens' states
        if (hierarchyState != null) out.writeSparseArray(hierarchyState)
    }


}
