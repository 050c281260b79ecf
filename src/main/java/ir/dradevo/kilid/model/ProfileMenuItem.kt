package ir.dradevo.kilid.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One tile of the old profile page's grid: a title, an icon and what a tap does. */
class ProfileMenuItem(
    @StringRes val title: Int,
    @DrawableRes val drawableId: Int,
    val callback: OnItemClick
) {

    fun interface OnItemClick {
        fun onItemClick()
    }
}
