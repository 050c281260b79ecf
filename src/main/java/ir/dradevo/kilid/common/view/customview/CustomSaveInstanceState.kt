package ir.dradevo.kilid.common.view.customview

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.AbsSavedState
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

    // Read back from a parcel (a restored process): the superclass state, then the child states.
    constructor(source: Parcel, loader: ClassLoader?) : this(source.readParcelable<Parcelable>(loader) ?: AbsSavedState.EMPTY_STATE) {
        hierarchyState = source.readSparseArray(loader)
    }

    // Child states are written after the superclass state; an unset one is written as null.
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        // Save the childrens' states
        out.writeSparseArray(hierarchyState)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<CustomSaveInstanceState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader?) = CustomSaveInstanceState(source, loader)
            override fun createFromParcel(source: Parcel) = CustomSaveInstanceState(source, null)
            override fun newArray(size: Int) = arrayOfNulls<CustomSaveInstanceState>(size)
        }
    }
}
